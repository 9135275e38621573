/*
 * Binds adapter_checkup_report, a LinearLayout row with a nested RecyclerView and a
 * ButtonWithFont. inflate creates the row and calls bind, which looks up recyclerViewInSite and
 * then textViewSite. bind either returns the holder or throws a NullPointerException naming the
 * first id it did not find.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;

public final class AdapterCheckupReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the reference to the nested list, and nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerViewInSite;

  /**
   * Typed as ButtonWithFont to match the view declared under id textViewSite. If the layout
   * declares another class there, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ButtonWithFont textViewSite;

  private AdapterCheckupReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewInSite, @NonNull ButtonWithFont textViewSite) {
    this.rootView = rootView;
    this.recyclerViewInSite = recyclerViewInSite;
    this.textViewSite = textViewSite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCheckupReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCheckupReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params without receiving the child, and the attach happens below
    // only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_checkup_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCheckupReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler is checked first, so if both views are missing the message names
      // recyclerViewInSite.
      id = R.id.recyclerViewInSite;
      RecyclerView recyclerViewInSite = rootView.findViewById(id);
      if (recyclerViewInSite == null) {
        break missingId;
      }

      id = R.id.textViewSite;
      ButtonWithFont textViewSite = rootView.findViewById(id);
      if (textViewSite == null) {
        break missingId;
      }

      return new AdapterCheckupReportBinding((LinearLayout) rootView, recyclerViewInSite,
          textViewSite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
