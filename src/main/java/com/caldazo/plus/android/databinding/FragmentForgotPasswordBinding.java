/*
 * Gives typed access to the views of R.layout.fragment_forgot_password. inflate builds the tree,
 * and bind looks up the two buttons, the email field, the included toolbar and three text views by
 * ID, then the private constructor stores them in final fields. A binding exists only if every
 * lookup succeeded; otherwise bind throws and names the first missing ID.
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
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonCancel;

  @NonNull
  public final ButtonWithFont buttonReset;

  @NonNull
  public final EditTextWithFont edtEmail;

  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  @NonNull
  public final TextViewWithFont txtInfo;

  @NonNull
  public final TextViewWithFont txtInfo2;

  @NonNull
  public final TextViewWithFont txtInfoEmail;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonCancel, @NonNull ButtonWithFont buttonReset,
      @NonNull EditTextWithFont edtEmail, @NonNull LayoutToolbarBinding toolBarIn,
      @NonNull TextViewWithFont txtInfo, @NonNull TextViewWithFont txtInfo2,
      @NonNull TextViewWithFont txtInfoEmail) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonReset = buttonReset;
    this.edtEmail = edtEmail;
    this.toolBarIn = toolBarIn;
    this.txtInfo = txtInfo;
    this.txtInfo2 = txtInfo2;
    this.txtInfoEmail = txtInfoEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the returned root has no container yet, so the
    // caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Added manually after inflating without attaching, so inflate always returns this layout's
      // own root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // A miss breaks to the throw with id naming that view, and the block's only normal exit is the
    // return below.
    missingId: {
      id = R.id.buttonCancel;
      ButtonWithFont buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      ButtonWithFont buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditTextWithFont edtEmail = rootView.findViewById(id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      // The toolbar binding is built before the three text views are checked, so
      // LayoutToolbarBinding.bind runs even when a later lookup then fails and the whole bind
      // throws.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      id = R.id.txtInfo;
      TextViewWithFont txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtInfo2;
      TextViewWithFont txtInfo2 = rootView.findViewById(id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txtInfoEmail;
      TextViewWithFont txtInfoEmail = rootView.findViewById(id);
      if (txtInfoEmail == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout, and the cast fails with ClassCastException
      // otherwise.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, buttonCancel, buttonReset,
          edtEmail, binding_toolBarIn, txtInfo, txtInfo2, txtInfoEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
