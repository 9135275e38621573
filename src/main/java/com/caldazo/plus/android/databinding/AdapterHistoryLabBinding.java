/*
 * Binds the adapter_history_lab layout to typed view references. inflate builds the view tree and
 * hands its root to bind, which finds one image view and three font text views by id. The
 * constructor stores them, with the LinearLayout root, in final fields. One bind call walks the
 * tree once, so a caller can keep the returned object instead of repeating lookups. A missing view
 * ends the call with an exception, so no binding is ever returned with a null field.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterHistoryLabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewDetail;

  @NonNull
  public final TextViewWithFont textViewDes;

  @NonNull
  public final TextViewWithFont textViewMaxMin;

  @NonNull
  public final TextViewWithFont textViewResult;

  private AdapterHistoryLabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewDetail, @NonNull TextViewWithFont textViewDes,
      @NonNull TextViewWithFont textViewMaxMin, @NonNull TextViewWithFont textViewResult) {
    this.rootView = rootView;
    this.imageViewDetail = imageViewDetail;
    this.textViewDes = textViewDes;
    this.textViewMaxMin = textViewMaxMin;
    this.textViewResult = textViewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryLabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the new root
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent, while the adding is left to the next step. parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.adapter_history_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryLabBinding bind(@NonNull View rootView) {
    // Holds the id last tried, so a break from the labelled block reports exactly the view that
    // was not found. Views listed after it are never looked up.
    int id;
    missingId: {
      id = R.id.imageViewDetail;
      ImageView imageViewDetail = rootView.findViewById(id);
      if (imageViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewDes;
      TextViewWithFont textViewDes = rootView.findViewById(id);
      if (textViewDes == null) {
        break missingId;
      }

      id = R.id.textViewMaxMin;
      TextViewWithFont textViewMaxMin = rootView.findViewById(id);
      if (textViewMaxMin == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      TextViewWithFont textViewResult = rootView.findViewById(id);
      if (textViewResult == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type fails
      // with ClassCastException once all four children are found.
      return new AdapterHistoryLabBinding((LinearLayout) rootView, imageViewDetail, textViewDes,
          textViewMaxMin, textViewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
