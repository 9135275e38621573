/*
 * Binds the adapter_lab_detail layout to three font text views for date, mean and type under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind resolves each view by id
 * and stores them in a new binding, or throws on the first id with no matching view.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterLabDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithFont textViewDate;

  @NonNull
  public final TextViewWithFont textViewMean;

  @NonNull
  public final TextViewWithFont textViewType;

  private AdapterLabDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithFont textViewDate, @NonNull TextViewWithFont textViewMean,
      @NonNull TextViewWithFont textViewType) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewMean = textViewMean;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLabDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since the root is added to it by
    // hand rather than by the inflater.
    View root = inflater.inflate(R.layout.adapter_lab_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLabDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // If textViewMean is missing, the exception names R.id.textViewMean, and textViewType is never
    // searched for.
    missingId: {
      id = R.id.textViewDate;
      TextViewWithFont textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewMean;
      TextViewWithFont textViewMean = rootView.findViewById(id);
      if (textViewMean == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextViewWithFont textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type passed to bind throws
      // ClassCastException here.
      return new AdapterLabDetailBinding((LinearLayout) rootView, textViewDate, textViewMean,
          textViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
