/*
 * Binds the settings page layout, exposing two Switch toggles, four TextViewWithFont entries and
 * two RelativeLayout containers. The inflate overloads create R.layout.fragment_setting_page and
 * pass its root to bind. bind looks up each required id in field order. It returns a fully
 * populated instance, or throws a NullPointerException naming the first id it could not find.
 * Every field is final and assigned once in the private constructor, so the instance refers to
 * exactly the views found at bind time.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentSettingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch switchNoti;

  @NonNull
  public final Switch switchTouchID;

  @NonNull
  public final TextViewWithFont textViewChangePassword;

  @NonNull
  public final TextViewWithFont textViewChangePin;

  @NonNull
  public final TextViewWithFont textViewDeleteAccount;

  @NonNull
  public final TextViewWithFont textViewLanguage;

  /**
   * Holds a RelativeLayout, not a text view, because bind assigns the lookup to that type; code
   * using this field must treat it as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout textViewNotiAll;

  @NonNull
  public final RelativeLayout textViewTouchID;

  private FragmentSettingPageBinding(@NonNull LinearLayout rootView, @NonNull Switch switchNoti,
      @NonNull Switch switchTouchID, @NonNull TextViewWithFont textViewChangePassword,
      @NonNull TextViewWithFont textViewChangePin,
      @NonNull TextViewWithFont textViewDeleteAccount, @NonNull TextViewWithFont textViewLanguage,
      @NonNull RelativeLayout textViewNotiAll, @NonNull RelativeLayout textViewTouchID) {
    this.rootView = rootView;
    this.switchNoti = switchNoti;
    this.switchTouchID = switchTouchID;
    this.textViewChangePassword = textViewChangePassword;
    this.textViewChangePin = textViewChangePin;
    this.textViewDeleteAccount = textViewDeleteAccount;
    this.textViewLanguage = textViewLanguage;
    this.textViewNotiAll = textViewNotiAll;
    this.textViewTouchID = textViewTouchID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachment happens below, only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_setting_page, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block means the lookup just before it returned null, and id still names
    // that view. Falling through to the return means all eight were found.
    missingId: {
      id = R.id.switchNoti;
      // The found view is cast to android.widget.Switch; a view of another class under this id
      // throws ClassCastException rather than being reported as missing.
      Switch switchNoti = rootView.findViewById(id);
      if (switchNoti == null) {
        break missingId;
      }

      id = R.id.switchTouchID;
      Switch switchTouchID = rootView.findViewById(id);
      if (switchTouchID == null) {
        break missingId;
      }

      id = R.id.textViewChangePassword;
      TextViewWithFont textViewChangePassword = rootView.findViewById(id);
      if (textViewChangePassword == null) {
        break missingId;
      }

      id = R.id.textViewChangePin;
      TextViewWithFont textViewChangePin = rootView.findViewById(id);
      if (textViewChangePin == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAccount;
      TextViewWithFont textViewDeleteAccount = rootView.findViewById(id);
      if (textViewDeleteAccount == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextViewWithFont textViewLanguage = rootView.findViewById(id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.textViewNotiAll;
      RelativeLayout textViewNotiAll = rootView.findViewById(id);
      if (textViewNotiAll == null) {
        break missingId;
      }

      id = R.id.textViewTouchID;
      RelativeLayout textViewTouchID = rootView.findViewById(id);
      if (textViewTouchID == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentSettingPageBinding((LinearLayout) rootView, switchNoti, switchTouchID,
          textViewChangePassword, textViewChangePin, textViewDeleteAccount, textViewLanguage,
          textViewNotiAll, textViewTouchID);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
