/*
 * Binds the check-up report layout, whose LinearLayout root holds a progress bar, a RecyclerView
 * and a notice text view. Both inflate overloads end in bind. bind finds the three views under the
 * root in that order and returns a binding holding them, or throws a NullPointerException with the
 * resource name of the first one absent. Callers read the views through the final public fields;
 * the binding sets no content on them.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentCheckUpReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCheckUpReport;

  @NonNull
  public final TextViewWithFont textViewNotice;

  private FragmentCheckUpReportBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewCheckUpReport,
      @NonNull TextViewWithFont textViewNotice) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewCheckUpReport = recyclerViewCheckUpReport;
    this.textViewNotice = textViewNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckUpReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckUpReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must receive. Attaching happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_up_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckUpReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The three lookups run in field order. So if both recyclerViewCheckUpReport and
    // textViewNotice were missing, only recyclerViewCheckUpReport would be named in the exception.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewCheckUpReport;
      RecyclerView recyclerViewCheckUpReport = rootView.findViewById(id);
      if (recyclerViewCheckUpReport == null) {
        break missingId;
      }

      id = R.id.textViewNotice;
      TextViewWithFont textViewNotice = rootView.findViewById(id);
      if (textViewNotice == null) {
        break missingId;
      }

      // All three views were found. The cast requires the layout root to be a LinearLayout, or it
      // throws ClassCastException.
      return new FragmentCheckUpReportBinding((LinearLayout) rootView, progressBar,
          recyclerViewCheckUpReport, textViewNotice);
    }
    // Resolves the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
