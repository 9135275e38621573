/*
 * Binds the adapter_intro_lastpage layout to typed references for three ButtonWithFont buttons, a
 * skip text view and a title under a RelativeLayout root. inflate builds the tree, then bind finds
 * each child by id. The constructor stores them in final fields that callers read directly. A
 * missing child makes bind throw, naming the id, instead of returning a partial binding.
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

import noman.weekcalendar.customview.TextViewWithFont;

public final class AdapterIntroLastpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonAlSingUp;

  @NonNull
  public final ButtonWithFont buttonAlreadyLogin;

  @NonNull
  public final ButtonWithFont buttonLanguage;

  /**
   * Typed with noman.weekcalendar.customview.TextViewWithFont from the import, while textViewTitle
   * uses the app's own TextViewWithFont, given by its full name.
   */
  @NonNull
  public final TextViewWithFont buttonSkip;

  @NonNull
  public final com.caldazo.plus.android.customview.TextViewWithFont textViewTitle;

  private AdapterIntroLastpageBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonAlSingUp, @NonNull ButtonWithFont buttonAlreadyLogin,
      @NonNull ButtonWithFont buttonLanguage, @NonNull TextViewWithFont buttonSkip,
      @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.buttonAlSingUp = buttonAlSingUp;
    this.buttonAlreadyLogin = buttonAlreadyLogin;
    this.buttonLanguage = buttonLanguage;
    this.buttonSkip = buttonSkip;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntroLastpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntroLastpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the if below, and only when
    // parent is non-null should attachToParent be true.
    View root = inflater.inflate(R.layout.adapter_intro_lastpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntroLastpageBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in order. If buttonLanguage is missing, id holds R.id.buttonLanguage when
    // the block is left, so the message names it, and buttonSkip and textViewTitle are skipped.
    missingId: {
      id = R.id.buttonAlSingUp;
      ButtonWithFont buttonAlSingUp = rootView.findViewById(id);
      if (buttonAlSingUp == null) {
        break missingId;
      }

      id = R.id.buttonAlreadyLogin;
      ButtonWithFont buttonAlreadyLogin = rootView.findViewById(id);
      if (buttonAlreadyLogin == null) {
        break missingId;
      }

      id = R.id.buttonLanguage;
      ButtonWithFont buttonLanguage = rootView.findViewById(id);
      if (buttonLanguage == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      TextViewWithFont buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      com.caldazo.plus.android.customview.TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AdapterIntroLastpageBinding((RelativeLayout) rootView, buttonAlSingUp,
          buttonAlreadyLogin, buttonLanguage, buttonSkip, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
