/*
 * Binds the dialog_fragment_scb_banner layout to typed fields: a RelativeLayout root with a
 * CustomImageView, a close ImageView and a TextViewWithFont detail label. inflate builds the view
 * tree and bind resolves the three children by id. bind returns the binding only when all are
 * found; otherwise it throws with the resource name of the first missing id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.CustomImageView;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class DialogFragmentScbBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CustomImageView, so the view under R.id.imageView must be that class. A view of
   * another class there fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomImageView imageView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextViewWithFont txtDetail;

  private DialogFragmentScbBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView imageView, @NonNull ImageView imageViewClose,
      @NonNull TextViewWithFont txtDetail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.txtDetail = txtDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScbBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScbBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens in the addView step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_scb_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScbBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      CustomImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextViewWithFont txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, the type getRoot returns.
      return new DialogFragmentScbBannerBinding((RelativeLayout) rootView, imageView, imageViewClose,
          txtDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
