/*
 * Binds the views of the vertical two-button dialog layout to typed fields: two buttons and text
 * views for a title, name, ID number, email and date of birth. Callers get a binding from either
 * inflate method, which inflates the layout and then calls bind, or by passing an inflated root to
 * bind. bind looks up all seven children and throws on the first one it cannot find, so a returned
 * binding has seven non-null views and a LinearLayout root.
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

public final class DialogFragmentShowTwoButtonVerticalMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont buttonOne;

  @NonNull
  public final ButtonWithFont buttonTwo;

  @NonNull
  public final TextViewWithFont textViewDateOfBirth;

  @NonNull
  public final TextViewWithFont textViewEmail;

  @NonNull
  public final TextViewWithFont textViewIDNumber;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentShowTwoButtonVerticalMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonOne, @NonNull ButtonWithFont buttonTwo,
      @NonNull TextViewWithFont textViewDateOfBirth, @NonNull TextViewWithFont textViewEmail,
      @NonNull TextViewWithFont textViewIDNumber, @NonNull TextViewWithFont textViewName,
      @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.textViewDateOfBirth = textViewDateOfBirth;
    this.textViewEmail = textViewEmail;
    this.textViewIDNumber = textViewIDNumber;
    this.textViewName = textViewName;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShowTwoButtonVerticalMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout parameters come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShowTwoButtonVerticalMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, while attach
    // stays false so the returned view is the layout root that bind expects.
    View root =
        inflater.inflate(R.layout.dialog_fragment_show_two_button_vertical_message, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable parameter is only optional when attachToParent
      // is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShowTwoButtonVerticalMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in this fixed order and stop at the first null; if buttonOne,
    // buttonTwo and textViewDateOfBirth are found but textViewEmail is not, id holds
    // R.id.textViewEmail and the exception names it.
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

      id = R.id.textViewDateOfBirth;
      TextViewWithFont textViewDateOfBirth = rootView.findViewById(id);
      if (textViewDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textViewEmail;
      TextViewWithFont textViewEmail = rootView.findViewById(id);
      if (textViewEmail == null) {
        break missingId;
      }

      id = R.id.textViewIDNumber;
      TextViewWithFont textViewIDNumber = rootView.findViewById(id);
      if (textViewIDNumber == null) {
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

      // Reached only when every lookup above returned a view; the cast fails if the root is not a
      // LinearLayout.
      return new DialogFragmentShowTwoButtonVerticalMessageBinding((LinearLayout) rootView,
          buttonOne, buttonTwo, textViewDateOfBirth, textViewEmail, textViewIDNumber, textViewName,
          textViewTitle);
    }
    // The resource name in the message has the form package:id/entry, which identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
