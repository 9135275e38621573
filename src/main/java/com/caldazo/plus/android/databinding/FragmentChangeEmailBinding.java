/*
 * Wraps the change-email layout, exposing two buttons and the email field. inflate inflates the
 * layout and passes the root to bind. bind checks the three children in order and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonCancel;

  @NonNull
  public final ButtonWithFont buttonSubmit;

  @NonNull
  public final EditTextWithFont editTextEmail;

  private FragmentChangeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonCancel, @NonNull ButtonWithFont buttonSubmit,
      @NonNull EditTextWithFont editTextEmail) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSubmit = buttonSubmit;
    this.editTextEmail = editTextEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the branch below, which calls addView on parent and so
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cancel, submit, email; if several are missing, only the first in
    // that order is reported.
    missingId: {
      id = R.id.buttonCancel;
      ButtonWithFont buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      ButtonWithFont buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditTextWithFont editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      return new FragmentChangeEmailBinding((RelativeLayout) rootView, buttonCancel, buttonSubmit,
          editTextEmail);
    }
    // id still holds the value set just before the failed lookup, which gives the name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
