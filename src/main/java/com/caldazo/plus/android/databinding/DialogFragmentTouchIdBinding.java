/*
 * Binds the touch ID dialog layout to typed fields for two buttons, a name text view and a title
 * text view under a LinearLayout root. The inflate methods inflate the layout and run bind on its
 * root, and bind can also be called directly on an inflated view. bind checks all four children
 * and throws when one is missing, so a returned binding holds no null view.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class DialogFragmentTouchIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont buttonOne;

  @NonNull
  public final ButtonWithFont buttonTwo;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentTouchIdBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonOne, @NonNull ButtonWithFont buttonTwo,
      @NonNull TextViewWithFont textViewName, @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTouchIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the view handed to bind is the layout
    // root rather than the parent; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_touch_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTouchIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run buttonOne, buttonTwo, textViewName, textViewTitle; a break leaves id on the
    // first one not found, and the views after it are not searched.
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

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casting throws a ClassCastException if a root other than a LinearLayout is passed to bind.
      return new DialogFragmentTouchIdBinding((LinearLayout) rootView, buttonOne, buttonTwo,
          textViewName, textViewTitle);
    }
    // Turns the numeric ID into its package:id/entry name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
