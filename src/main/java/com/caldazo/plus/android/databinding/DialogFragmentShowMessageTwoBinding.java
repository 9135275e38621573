/*
 * Binds the dialog_fragment_show_message_two layout to typed fields: a LinearLayout root with a
 * ButtonWithFont, an ImageView and three TextViewWithFont labels. It matches the single-detail
 * message binding plus a textViewDetailTwo label. Either inflate method passes the inflated root
 * to bind, which checks five ids in order and throws on the first missing one, so a binding never
 * holds a null view.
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

public final class DialogFragmentShowMessageTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont textViewDetail;

  @NonNull
  public final TextViewWithFont textViewDetailTwo;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentShowMessageTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont button, @NonNull ImageView image,
      @NonNull TextViewWithFont textViewDetail, @NonNull TextViewWithFont textViewDetailTwo,
      @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.textViewDetail = textViewDetail;
    this.textViewDetailTwo = textViewDetailTwo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShowMessageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShowMessageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The conditional addView does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_show_message_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShowMessageTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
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

      // This lookup is what sets this layout apart from the single-detail one. A layout lacking
      // R.id.textViewDetailTwo fails here, with that id in the message, before textViewTitle is
      // checked.
      id = R.id.textViewDetailTwo;
      TextViewWithFont textViewDetailTwo = rootView.findViewById(id);
      if (textViewDetailTwo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DialogFragmentShowMessageTwoBinding((LinearLayout) rootView, button, image,
          textViewDetail, textViewDetailTwo, textViewTitle);
    }
    // getResourceName converts the int id to its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
