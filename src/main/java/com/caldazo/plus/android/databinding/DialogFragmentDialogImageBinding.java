/*
 * Binds the dialog_fragment_dialog_image layout to typed fields: a LinearLayout root with two
 * ImageViews and a TextViewWithFont. inflate creates the views and bind looks each one up by id.
 * The binding exists only when all three are found; otherwise bind throws with the resource name
 * of the first missing id.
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

public final class DialogFragmentDialogImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextViewWithFont textViewName;

  private DialogFragmentDialogImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageViewClose,
      @NonNull TextViewWithFont textViewName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewClose = imageViewClose;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent container, which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDialogImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order. If imageView is present but imageViewClose is absent, id holds
      // R.id.imageViewClose at the break, and the exception names that view rather than any later
      // one.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new DialogFragmentDialogImageBinding((LinearLayout) rootView, imageView,
          imageViewClose, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
