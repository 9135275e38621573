/*
 * Binds the adapter_image layout, holding its FrameLayout root and a single CustomImageView, found
 * by bind after inflate builds the tree.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.CustomImageView;

public final class AdapterImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomImageView image;

  private AdapterImageBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand below.
    View root = inflater.inflate(R.layout.adapter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id constant is read from the com.chaos.view R class, not the app's own R, so the
      // lookup matches whichever view in the tree carries that id.
      id = com.chaos.view.R.id.image;
      CustomImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new AdapterImageBinding((FrameLayout) rootView, image);
    }
    // Reached only when image was not found; getResourceName turns the int id into its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
