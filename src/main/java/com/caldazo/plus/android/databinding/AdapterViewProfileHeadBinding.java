/*
 * Binds the views of the adapter_view_profile_head layout to typed fields: a LinearLayout root
 * holding an ImageView and a TextViewWithFont. Both inflate methods funnel into bind. bind looks
 * each child up by id and builds the binding only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find.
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

public final class AdapterViewProfileHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageLineSp;

  @NonNull
  public final TextViewWithFont textViewSp;

  private AdapterViewProfileHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageLineSp, @NonNull TextViewWithFont textViewSp) {
    this.rootView = rootView;
    this.imageLineSp = imageLineSp;
    this.textViewSp = textViewSp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterViewProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterViewProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the explicit addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_view_profile_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterViewProfileHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageLineSp;
      ImageView imageLineSp = rootView.findViewById(id);
      if (imageLineSp == null) {
        break missingId;
      }

      id = R.id.textViewSp;
      TextViewWithFont textViewSp = rootView.findViewById(id);
      if (textViewSp == null) {
        break missingId;
      }

      return new AdapterViewProfileHeadBinding((LinearLayout) rootView, imageLineSp, textViewSp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
