/*
 * Binds the adapter_history_xray layout to typed references: an image view and two font text views
 * under a FrameLayout root. inflate builds the tree and passes it to bind, which looks each child
 * up by id and either returns a filled binding or throws naming the first missing id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterHistoryXrayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewXray;

  @NonNull
  public final TextViewWithFont textViewDetail;

  @NonNull
  public final TextViewWithFont textViewName;

  private AdapterHistoryXrayBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewXray, @NonNull TextViewWithFont textViewDetail,
      @NonNull TextViewWithFont textViewName) {
    this.rootView = rootView;
    this.imageViewXray = imageViewXray;
    this.textViewDetail = textViewDetail;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryXrayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no parent, so the root is neither given
    // container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryXrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added to
    // parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_history_xray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryXrayBinding bind(@NonNull View rootView) {
    int id;
    // If textViewDetail is absent, id still equals R.id.textViewDetail at the break, so the
    // message carries that id's resource name and textViewName is never searched for.
    missingId: {
      id = R.id.imageViewXray;
      ImageView imageViewXray = rootView.findViewById(id);
      if (imageViewXray == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextViewWithFont textViewDetail = rootView.findViewById(id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast assumes the bound root is a FrameLayout; a root of another type throws
      // ClassCastException here, after the three children were found.
      return new AdapterHistoryXrayBinding((FrameLayout) rootView, imageViewXray, textViewDetail,
          textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
