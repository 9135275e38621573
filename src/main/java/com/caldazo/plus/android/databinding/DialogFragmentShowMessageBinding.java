/*
 * Binds the dialog_fragment_show_message layout to typed fields: a LinearLayout root with a
 * ButtonWithFont, an ImageView and two TextViewWithFont labels for title and detail. Inflating
 * hands the root to bind, which looks up the four children by id in order. The first null breaks
 * out of the labeled block to throw a NullPointerException naming that id. Only a complete set
 * reaches the constructor.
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
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class DialogFragmentShowMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont textViewDetail;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentShowMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont button, @NonNull ImageView image,
      @NonNull TextViewWithFont textViewDetail, @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.textViewDetail = textViewDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShowMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, which leaves the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShowMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. addView below does any attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_show_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShowMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both image and textViewTitle
      // were missing, the break after the image lookup fires first and the message names image.
      id = R.id.button;
      ButtonWithFont button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextViewWithFont textViewDetail = rootView.findViewById(id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogFragmentShowMessageBinding((LinearLayout) rootView, button, image,
          textViewDetail, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
