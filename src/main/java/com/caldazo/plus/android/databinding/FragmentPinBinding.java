/*
 * Binds the fragment_pin layout, a RelativeLayout root, to its child views. These are two images,
 * six ImageViews numbered 1 to 6, a RelativeLayout, ten text views numbered 0 to 9, and two
 * further text views. inflate creates the layout and passes its root to bind, which resolves all
 * twenty-one children by id in field order. bind builds the binding only when every child is
 * found. The first absent id makes bind throw a NullPointerException, and the children after it
 * are never looked up.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBar;

  @NonNull
  public final ImageView imageDelete;

  /**
   * imagePin1 to imagePin6 are six separate fields, so any code that walks them by position has to
   * list them itself.
   */
  @NonNull
  public final ImageView imagePin1;

  @NonNull
  public final ImageView imagePin2;

  @NonNull
  public final ImageView imagePin3;

  @NonNull
  public final ImageView imagePin4;

  @NonNull
  public final ImageView imagePin5;

  @NonNull
  public final ImageView imagePin6;

  @NonNull
  public final RelativeLayout relativeDelete;

  /**
   * There are ten fields, textView0 to textView9, each bound to the id of the same name.
   */
  @NonNull
  public final TextViewWithFont textView0;

  @NonNull
  public final TextViewWithFont textView1;

  @NonNull
  public final TextViewWithFont textView2;

  @NonNull
  public final TextViewWithFont textView3;

  @NonNull
  public final TextViewWithFont textView4;

  @NonNull
  public final TextViewWithFont textView5;

  @NonNull
  public final TextViewWithFont textView6;

  @NonNull
  public final TextViewWithFont textView7;

  @NonNull
  public final TextViewWithFont textView8;

  @NonNull
  public final TextViewWithFont textView9;

  @NonNull
  public final TextViewWithFont textViewForgotPin;

  @NonNull
  public final TextViewWithFont textViewTitlePin;

  /**
   * Twenty-one view parameters follow the root: eight ImageViews, one RelativeLayout and twelve
   * TextViewWithFont. Same-typed parameters can be swapped without a compile error, so the call in
   * bind must keep this order.
   */
  private FragmentPinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBar,
      @NonNull ImageView imageDelete, @NonNull ImageView imagePin1, @NonNull ImageView imagePin2,
      @NonNull ImageView imagePin3, @NonNull ImageView imagePin4, @NonNull ImageView imagePin5,
      @NonNull ImageView imagePin6, @NonNull RelativeLayout relativeDelete,
      @NonNull TextViewWithFont textView0, @NonNull TextViewWithFont textView1,
      @NonNull TextViewWithFont textView2, @NonNull TextViewWithFont textView3,
      @NonNull TextViewWithFont textView4, @NonNull TextViewWithFont textView5,
      @NonNull TextViewWithFont textView6, @NonNull TextViewWithFont textView7,
      @NonNull TextViewWithFont textView8, @NonNull TextViewWithFont textView9,
      @NonNull TextViewWithFont textViewForgotPin, @NonNull TextViewWithFont textViewTitlePin) {
    this.rootView = rootView;
    this.imageBar = imageBar;
    this.imageDelete = imageDelete;
    this.imagePin1 = imagePin1;
    this.imagePin2 = imagePin2;
    this.imagePin3 = imagePin3;
    this.imagePin4 = imagePin4;
    this.imagePin5 = imagePin5;
    this.imagePin6 = imagePin6;
    this.relativeDelete = relativeDelete;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewForgotPin = textViewForgotPin;
    this.textViewTitlePin = textViewTitlePin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout's own root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is refreshed before each lookup. Because checks run in field order, if imagePin3 and
      // textView7 were both missing, bind would break at imagePin3 and report only that id.
      id = R.id.imageBar;
      ImageView imageBar = rootView.findViewById(R.id.imageBar);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(R.id.imageDelete);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imagePin1;
      ImageView imagePin1 = rootView.findViewById(R.id.imagePin1);
      if (imagePin1 == null) {
        break missingId;
      }

      id = R.id.imagePin2;
      ImageView imagePin2 = rootView.findViewById(R.id.imagePin2);
      if (imagePin2 == null) {
        break missingId;
      }

      id = R.id.imagePin3;
      ImageView imagePin3 = rootView.findViewById(R.id.imagePin3);
      if (imagePin3 == null) {
        break missingId;
      }

      id = R.id.imagePin4;
      ImageView imagePin4 = rootView.findViewById(R.id.imagePin4);
      if (imagePin4 == null) {
        break missingId;
      }

      id = R.id.imagePin5;
      ImageView imagePin5 = rootView.findViewById(R.id.imagePin5);
      if (imagePin5 == null) {
        break missingId;
      }

      id = R.id.imagePin6;
      ImageView imagePin6 = rootView.findViewById(R.id.imagePin6);
      if (imagePin6 == null) {
        break missingId;
      }

      id = R.id.relativeDelete;
      RelativeLayout relativeDelete = rootView.findViewById(R.id.relativeDelete);
      if (relativeDelete == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextViewWithFont textView0 = rootView.findViewById(R.id.textView0);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextViewWithFont textView1 = rootView.findViewById(R.id.textView1);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextViewWithFont textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextViewWithFont textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextViewWithFont textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextViewWithFont textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewWithFont textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextViewWithFont textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextViewWithFont textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextViewWithFont textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewForgotPin;
      TextViewWithFont textViewForgotPin = rootView.findViewById(R.id.textViewForgotPin);
      if (textViewForgotPin == null) {
        break missingId;
      }

      id = R.id.textViewTitlePin;
      TextViewWithFont textViewTitlePin = rootView.findViewById(R.id.textViewTitlePin);
      if (textViewTitlePin == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root. The remaining arguments must match the constructor's
      // order, since the eight ImageViews, and likewise the twelve text views, are interchangeable
      // to the compiler.
      return new FragmentPinBinding((RelativeLayout) rootView, imageBar, imageDelete, imagePin1,
          imagePin2, imagePin3, imagePin4, imagePin5, imagePin6, relativeDelete, textView0,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textViewForgotPin, textViewTitlePin);
    }
    // getResourceName converts the int id held at the break into its full resource name, and that
    // name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
