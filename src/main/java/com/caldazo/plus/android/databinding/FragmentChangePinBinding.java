/*
 * Gives typed access to the views of the inflated change-PIN layout, so callers reach them through
 * final fields instead of repeated lookups. Either inflate overload loads
 * R.layout.fragment_change_pin and hands the layout root to bind. bind looks up two buttons,
 * eighteen PIN edit fields (six each for current, new and confirm) and one text view, then passes
 * them with the root to the private constructor. Lookups happen only once, inside bind, so the
 * fields keep pointing at the same view objects for the life of the binding. If any view is
 * absent, bind throws a NullPointerException naming that view's resource instead of returning a
 * binding.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.EditTextWithFont;

import noman.weekcalendar.customview.TextViewWithFont;

public final class FragmentChangePinBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and reached only through getRoot, which
   * returns it already narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonCancel;

  @NonNull
  public final ButtonWithFont buttonSubmit;

  /**
   * The confirm fields are numbered 1 to 6 to match their layout ids. bind requires every one of
   * them, so this field is never null once a binding exists.
   */
  @NonNull
  public final EditTextWithFont editTextConfirmPin1;

  @NonNull
  public final EditTextWithFont editTextConfirmPin2;

  @NonNull
  public final EditTextWithFont editTextConfirmPin3;

  @NonNull
  public final EditTextWithFont editTextConfirmPin4;

  @NonNull
  public final EditTextWithFont editTextConfirmPin5;

  @NonNull
  public final EditTextWithFont editTextConfirmPin6;

  /**
   * The current-PIN row follows the same numbering and the same rule: each of the six must exist
   * in the layout.
   */
  @NonNull
  public final EditTextWithFont editTextCurrentPin1;

  @NonNull
  public final EditTextWithFont editTextCurrentPin2;

  @NonNull
  public final EditTextWithFont editTextCurrentPin3;

  @NonNull
  public final EditTextWithFont editTextCurrentPin4;

  @NonNull
  public final EditTextWithFont editTextCurrentPin5;

  @NonNull
  public final EditTextWithFont editTextCurrentPin6;

  @NonNull
  public final EditTextWithFont editTextNewPin1;

  @NonNull
  public final EditTextWithFont editTextNewPin2;

  @NonNull
  public final EditTextWithFont editTextNewPin3;

  @NonNull
  public final EditTextWithFont editTextNewPin4;

  @NonNull
  public final EditTextWithFont editTextNewPin5;

  @NonNull
  public final EditTextWithFont editTextNewPin6;

  /**
   * This is the only text view in the binding. bind looks it up last, after all eighteen PIN
   * fields.
   */
  @NonNull
  public final TextViewWithFont textViewCurrentPin;

  /**
   * Private, so instances come only from bind after every argument has been found non-null. The
   * constructor stores references and does no lookups of its own.
   */
  private FragmentChangePinBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonCancel, @NonNull ButtonWithFont buttonSubmit,
      @NonNull EditTextWithFont editTextConfirmPin1, @NonNull EditTextWithFont editTextConfirmPin2,
      @NonNull EditTextWithFont editTextConfirmPin3, @NonNull EditTextWithFont editTextConfirmPin4,
      @NonNull EditTextWithFont editTextConfirmPin5, @NonNull EditTextWithFont editTextConfirmPin6,
      @NonNull EditTextWithFont editTextCurrentPin1, @NonNull EditTextWithFont editTextCurrentPin2,
      @NonNull EditTextWithFont editTextCurrentPin3, @NonNull EditTextWithFont editTextCurrentPin4,
      @NonNull EditTextWithFont editTextCurrentPin5, @NonNull EditTextWithFont editTextCurrentPin6,
      @NonNull EditTextWithFont editTextNewPin1, @NonNull EditTextWithFont editTextNewPin2,
      @NonNull EditTextWithFont editTextNewPin3, @NonNull EditTextWithFont editTextNewPin4,
      @NonNull EditTextWithFont editTextNewPin5, @NonNull EditTextWithFont editTextNewPin6,
      @NonNull TextViewWithFont textViewCurrentPin) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.editTextConfirmPin1 = editTextConfirmPin1;
    this.editTextConfirmPin2 = editTextConfirmPin2;
    this.editTextConfirmPin3 = editTextConfirmPin3;
    this.editTextConfirmPin4 = editTextConfirmPin4;
    this.editTextConfirmPin5 = editTextConfirmPin5;
    this.editTextConfirmPin6 = editTextConfirmPin6;
    this.editTextCurrentPin1 = editTextCurrentPin1;
    this.editTextCurrentPin2 = editTextCurrentPin2;
    this.editTextCurrentPin3 = editTextCurrentPin3;
    this.editTextCurrentPin4 = editTextCurrentPin4;
    this.editTextCurrentPin5 = editTextCurrentPin5;
    this.editTextCurrentPin6 = editTextCurrentPin6;
    this.editTextNewPin1 = editTextNewPin1;
    this.editTextNewPin2 = editTextNewPin2;
    this.editTextNewPin3 = editTextNewPin3;
    this.editTextNewPin4 = editTextNewPin4;
    this.editTextNewPin5 = editTextNewPin5;
    this.editTextNewPin6 = editTextNewPin6;
    this.textViewCurrentPin = textViewCurrentPin;
  }

  /**
   * Returns the same view object that bind received, narrowed to RelativeLayout by the cast in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The caller decides later where the root goes and
   * with what layout parameters.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only so the inflater can build layout parameters for the root. When
   * attachToParent is true, parent must be non-null, or addView fails with a NullPointerException.
   */
  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here and attaching is done separately by addView. With true, the
    // inflater would return parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views under rootView in a fixed order: buttons, then the confirm,
   * current and new PIN rows, then textViewCurrentPin. Before every lookup, id is set to the id
   * being tried, so after a break it holds the id that failed. rootView must be a RelativeLayout,
   * or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      // The generic result is cast to ButtonWithFont on assignment.
      ButtonWithFont buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      ButtonWithFont buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPin1;
      EditTextWithFont editTextConfirmPin1 = rootView.findViewById(id);
      if (editTextConfirmPin1 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPin2;
      EditTextWithFont editTextConfirmPin2 = rootView.findViewById(id);
      if (editTextConfirmPin2 == null) {
        break missingId;
      }

      // Example: if the layout lacked editTextConfirmPin3, lookups 1 and 2 succeed and id becomes
      // R.id.editTextConfirmPin3. The null check then breaks out, and the message names that id,
      // not any later missing one.
      id = R.id.editTextConfirmPin3;
      EditTextWithFont editTextConfirmPin3 = rootView.findViewById(id);
      if (editTextConfirmPin3 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPin4;
      EditTextWithFont editTextConfirmPin4 = rootView.findViewById(id);
      if (editTextConfirmPin4 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPin5;
      EditTextWithFont editTextConfirmPin5 = rootView.findViewById(id);
      if (editTextConfirmPin5 == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPin6;
      EditTextWithFont editTextConfirmPin6 = rootView.findViewById(id);
      if (editTextConfirmPin6 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin1;
      EditTextWithFont editTextCurrentPin1 = rootView.findViewById(id);
      if (editTextCurrentPin1 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin2;
      EditTextWithFont editTextCurrentPin2 = rootView.findViewById(id);
      if (editTextCurrentPin2 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin3;
      EditTextWithFont editTextCurrentPin3 = rootView.findViewById(id);
      if (editTextCurrentPin3 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin4;
      EditTextWithFont editTextCurrentPin4 = rootView.findViewById(id);
      if (editTextCurrentPin4 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin5;
      EditTextWithFont editTextCurrentPin5 = rootView.findViewById(id);
      if (editTextCurrentPin5 == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPin6;
      EditTextWithFont editTextCurrentPin6 = rootView.findViewById(id);
      if (editTextCurrentPin6 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin1;
      EditTextWithFont editTextNewPin1 = rootView.findViewById(id);
      if (editTextNewPin1 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin2;
      EditTextWithFont editTextNewPin2 = rootView.findViewById(id);
      if (editTextNewPin2 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin3;
      EditTextWithFont editTextNewPin3 = rootView.findViewById(id);
      if (editTextNewPin3 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin4;
      EditTextWithFont editTextNewPin4 = rootView.findViewById(id);
      if (editTextNewPin4 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin5;
      EditTextWithFont editTextNewPin5 = rootView.findViewById(id);
      if (editTextNewPin5 == null) {
        break missingId;
      }

      id = R.id.editTextNewPin6;
      EditTextWithFont editTextNewPin6 = rootView.findViewById(id);
      if (editTextNewPin6 == null) {
        break missingId;
      }

      // Last of 21 lookups. Reaching it means both buttons and all eighteen PIN fields were found.
      id = R.id.textViewCurrentPin;
      TextViewWithFont textViewCurrentPin = rootView.findViewById(id);
      if (textViewCurrentPin == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null views. The cast assumes the layout root
      // is a RelativeLayout.
      return new FragmentChangePinBinding((RelativeLayout) rootView, buttonCancel, buttonSubmit,
          editTextConfirmPin1, editTextConfirmPin2, editTextConfirmPin3, editTextConfirmPin4,
          editTextConfirmPin5, editTextConfirmPin6, editTextCurrentPin1, editTextCurrentPin2,
          editTextCurrentPin3, editTextCurrentPin4, editTextCurrentPin5, editTextCurrentPin6,
          editTextNewPin1, editTextNewPin2, editTextNewPin3, editTextNewPin4, editTextNewPin5,
          editTextNewPin6, textViewCurrentPin);
    }
    // Reached only through a break. It converts the numeric id left in id into its full resource
    // name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus that name. For example, if only the cancel button was
    // found, the message ends with the resource name of R.id.buttonSubmit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
