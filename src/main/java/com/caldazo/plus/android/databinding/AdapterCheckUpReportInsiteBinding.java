/*
 * Binds adapter_check_up_report_insite, a LinearLayout row holding one TextViewWithFont found by
 * id textViewDate. inflate builds the row and bind returns the holder, or throws a
 * NullPointerException naming textViewDate if the layout lacks it.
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

public final class AdapterCheckUpReportInsiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A required view: bind builds a holder only after confirming it exists, so callers may use it
   * without a null check.
   */
  @NonNull
  public final TextViewWithFont textViewDate;

  private AdapterCheckUpReportInsiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithFont textViewDate) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckUpReportInsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckUpReportInsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_check_up_report_insite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckUpReportInsiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, id can only be textViewDate when the throw below is reached.
      id = R.id.textViewDate;
      TextViewWithFont textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout, otherwise ClassCastException
      // escapes instead of the missing-view message.
      return new AdapterCheckUpReportInsiteBinding((LinearLayout) rootView, textViewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
