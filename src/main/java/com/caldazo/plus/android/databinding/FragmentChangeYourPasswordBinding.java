/*
 * Holds the views of the change-password layout: the root, buttonCancle and buttonSubmit, and the
 * current, new and confirm password fields. inflate loads R.layout.fragment_change_your_password
 * and passes the root to bind. bind looks up each required view in turn and either builds the
 * binding with all five or throws a NullPointerException naming the first id it could not find.
 * Field names match the R.id names exactly, so the layout must keep the id buttonCancle for this
 * binding to find that button.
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

public final class FragmentChangeYourPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after the layout id R.id.buttonCancle, which bind looks up first.
   */
  @NonNull
  public final ButtonWithFont buttonCancle;

  @NonNull
  public final ButtonWithFont buttonSubmit;

  @NonNull
  public final EditTextWithFont editTextConfirmNewPassword;

  @NonNull
  public final EditTextWithFont editTextCurrentPassword;

  @NonNull
  public final EditTextWithFont editTextNewPassword;

  /**
   * Stores the five views exactly as bind found them. The argument order follows bind's lookup
   * order.
   */
  private FragmentChangeYourPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonCancle, @NonNull ButtonWithFont buttonSubmit,
      @NonNull EditTextWithFont editTextConfirmNewPassword,
      @NonNull EditTextWithFont editTextCurrentPassword,
      @NonNull EditTextWithFont editTextNewPassword) {
    this.rootView = rootView;
    this.buttonCancle = buttonCancle;
    this.buttonSubmit = buttonSubmit;
    this.editTextConfirmNewPassword = editTextConfirmNewPassword;
    this.editTextCurrentPassword = editTextCurrentPassword;
    this.editTextNewPassword = editTextNewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeYourPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeYourPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind must receive. With true, the
    // inflater would hand back parent. Attaching, when requested, is done with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_your_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is buttonCancle, buttonSubmit, then the confirm, current and new password fields.
   * Example: if only editTextNewPassword is absent, the first four lookups pass, id ends as
   * R.id.editTextNewPassword, and that name is reported.
   */
  @NonNull
  public static FragmentChangeYourPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancle;
      ButtonWithFont buttonCancle = rootView.findViewById(id);
      if (buttonCancle == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      ButtonWithFont buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextConfirmNewPassword;
      EditTextWithFont editTextConfirmNewPassword = rootView.findViewById(id);
      if (editTextConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.editTextCurrentPassword;
      EditTextWithFont editTextCurrentPassword = rootView.findViewById(id);
      if (editTextCurrentPassword == null) {
        break missingId;
      }

      id = R.id.editTextNewPassword;
      EditTextWithFont editTextNewPassword = rootView.findViewById(id);
      if (editTextNewPassword == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentChangeYourPasswordBinding((RelativeLayout) rootView, buttonCancle,
          buttonSubmit, editTextConfirmNewPassword, editTextCurrentPassword, editTextNewPassword);
    }
    // Reached only through a break. It turns the failed id into its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
