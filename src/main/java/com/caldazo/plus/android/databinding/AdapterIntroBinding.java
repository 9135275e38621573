/*
 * Binds the adapter_intro layout to typed references for a skip control, an image, a
 * CircleIndicator and two text views under a LinearLayout root. inflate builds the tree and passes
 * the root to bind. bind looks the five children up by id in a fixed order and either returns them
 * all in a new binding or throws for the first one it cannot find. Two different classes named
 * TextViewWithFont are in use here, so the field types must be read with care.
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

import me.relex.circleindicator.CircleIndicator;

import noman.weekcalendar.customview.TextViewWithFont;

public final class AdapterIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed with the TextViewWithFont imported from noman.weekcalendar.customview.
   * textViewTDetail and textViewTitle use the app's class of the same name, written out in full to
   * tell them apart.
   */
  @NonNull
  public final TextViewWithFont buttonSkip;

  @NonNull
  public final ImageView imageViewIntro;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final com.caldazo.plus.android.customview.TextViewWithFont textViewTDetail;

  @NonNull
  public final com.caldazo.plus.android.customview.TextViewWithFont textViewTitle;

  private AdapterIntroBinding(@NonNull LinearLayout rootView, @NonNull TextViewWithFont buttonSkip,
      @NonNull ImageView imageViewIntro, @NonNull CircleIndicator indicator,
      @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewTDetail,
      @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.imageViewIntro = imageViewIntro;
    this.indicator = indicator;
    this.textViewTDetail = textViewTDetail;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a free-standing root to
    // place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params fit for parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonSkip, imageViewIntro, indicator, textViewTDetail,
    // textViewTitle. If indicator is absent, for example, id is R.id.indicator at the break, and
    // the two text views are never checked.
    missingId: {
      id = R.id.buttonSkip;
      // The generic result of findViewById is cast to this local's declared type. If a view
      // carries this id but is of another class, the call fails with ClassCastException, not with
      // the missing-view exception below.
      TextViewWithFont buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.imageViewIntro;
      ImageView imageViewIntro = rootView.findViewById(id);
      if (imageViewIntro == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.textViewTDetail;
      com.caldazo.plus.android.customview.TextViewWithFont textViewTDetail = rootView.findViewById(id);
      if (textViewTDetail == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      com.caldazo.plus.android.customview.TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new AdapterIntroBinding((LinearLayout) rootView, buttonSkip, imageViewIntro, indicator,
          textViewTDetail, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
