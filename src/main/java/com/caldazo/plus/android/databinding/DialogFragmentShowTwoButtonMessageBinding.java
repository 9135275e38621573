/*
 * Ties the two-button message dialog layout to typed fields, so callers reach its two buttons,
 * image and two text views without their own lookups. Both inflate methods end in bind, and bind
 * can also take a root that was inflated elsewhere. bind checks that all five children exist, so a
 * returned binding holds five non-null views under a LinearLayout root.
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

public final class DialogFragmentShowTwoButtonMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont buttonOne;

  @NonNull
  public final ButtonWithFont buttonTwo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextViewWithFont textViewDetail;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentShowTwoButtonMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonOne, @NonNull ButtonWithFont buttonTwo,
      @NonNull ImageView image, @NonNull TextViewWithFont textViewDetail,
      @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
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
  public static DialogFragmentShowTwoButtonMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShowTwoButtonMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; attachToParent
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_show_two_button_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShowTwoButtonMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view in this order; if buttonOne is found but buttonTwo is not, the error names
    // buttonTwo even when later views are also absent.
    missingId: {
      id = R.id.buttonOne;
      ButtonWithFont buttonOne = rootView.findViewById(id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      ButtonWithFont buttonTwo = rootView.findViewById(id);
      if (buttonTwo == null) {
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

      // Throws a ClassCastException if the root passed in is not a LinearLayout.
      return new DialogFragmentShowTwoButtonMessageBinding((LinearLayout) rootView, buttonOne,
          buttonTwo, image, textViewDetail, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
