/*
 * Binds the views of R.layout.fragment_history, a LinearLayout-rooted tree containing a frame, a
 * progress bar, a RecyclerView and two text views, to final fields. inflate creates the tree and
 * passes its root to bind, which finds each view by ID in declared order and hands them to the
 * private constructor; getRoot returns that root for display.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutReport;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewWithFont textViewNotice;

  @NonNull
  public final TextViewWithFont textViewNumResult;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutReport, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextViewWithFont textViewNotice,
      @NonNull TextViewWithFont textViewNumResult) {
    this.rootView = rootView;
    this.frameLayoutReport = frameLayoutReport;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewNotice = textViewNotice;
    this.textViewNumResult = textViewNumResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a container for it to appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's LayoutParams for it, and
    // attaching happens on the next lines when asked.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Five lookups guard this block and the first null jumps to the throw below. If textViewNotice
    // were missing, the RecyclerView lookup would already have succeeded and the message would
    // name textViewNotice.
    missingId: {
      id = R.id.frameLayoutReport;
      FrameLayout frameLayoutReport = rootView.findViewById(id);
      if (frameLayoutReport == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView comes from the AndroidX library, so the layout must use that class or a
      // subclass under this ID; another type fails the implicit cast with ClassCastException.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNotice;
      TextViewWithFont textViewNotice = rootView.findViewById(id);
      if (textViewNotice == null) {
        break missingId;
      }

      id = R.id.textViewNumResult;
      TextViewWithFont textViewNumResult = rootView.findViewById(id);
      if (textViewNumResult == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((LinearLayout) rootView, frameLayoutReport, progressBar,
          recyclerView, textViewNotice, textViewNumResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
