/*
 * Binds the date-of-birth layout, holding only its RelativeLayout root and no child views. inflate
 * loads R.layout.fragment_change_your_date_of_birth and passes the root to bind. bind wraps the
 * root without any findViewById lookups, so the child ids in that layout never cause bind to fail.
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

public final class FragmentChangeYourDateOfBirthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentChangeYourDateOfBirthBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeYourDateOfBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeYourDateOfBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_your_date_of_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeYourDateOfBirthBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null argument throws with
    // the message rootView, and a root that is not a RelativeLayout throws ClassCastException at
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChangeYourDateOfBirthBinding((RelativeLayout) rootView);
  }
}
