/*
 * Gives typed access to the views of the fragment_pin_check layout so callers avoid repeated id
 * lookups. An instance comes from inflate, which builds the tree from that layout and passes it to
 * bind, or from calling bind directly on a tree that is already inflated. bind resolves each
 * required child by id in a fixed order and stops at the first absent one with an exception naming
 * it. An instance therefore exists only when all twenty-two child views were found.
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

/**
 * Instances never change after creation: every field is final and assigned once, and the private
 * constructor is reachable only through bind.
 */
public final class FragmentPinCheckBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming root to RelativeLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBar;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imagePin1;

  /**
   * imagePin1 through imagePin6 are six separate fields rather than an array, so code that walks
   * them in order has to name each one.
   */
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

  @NonNull
  public final RelativeLayout relativeLayoutTouchID;

  /**
   * textView0 through textView9 are ten distinct fields, each resolved from its own id in bind.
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
   * Receives views that bind has already checked for null and stores them as given, with no
   * further checks.
   */
  private FragmentPinCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBar,
      @NonNull ImageView imageDelete, @NonNull ImageView imagePin1, @NonNull ImageView imagePin2,
      @NonNull ImageView imagePin3, @NonNull ImageView imagePin4, @NonNull ImageView imagePin5,
      @NonNull ImageView imagePin6, @NonNull RelativeLayout relativeDelete,
      @NonNull RelativeLayout relativeLayoutTouchID, @NonNull TextViewWithFont textView0,
      @NonNull TextViewWithFont textView1, @NonNull TextViewWithFont textView2,
      @NonNull TextViewWithFont textView3, @NonNull TextViewWithFont textView4,
      @NonNull TextViewWithFont textView5, @NonNull TextViewWithFont textView6,
      @NonNull TextViewWithFont textView7, @NonNull TextViewWithFont textView8,
      @NonNull TextViewWithFont textView9, @NonNull TextViewWithFont textViewForgotPin,
      @NonNull TextViewWithFont textViewTitlePin) {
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
    this.relativeLayoutTouchID = relativeLayoutTouchID;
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
    // Returns the same root object that was handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentPinCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params from the XML are not resolved
    // against any container, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPinCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater never attaches on its own; a non-null parent
    // still lets the root's layout params be built for that container type.
    View root = inflater.inflate(R.layout.fragment_pin_check, parent, false);
    // The view is attached by hand instead, so when attachToParent is true the parent must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPinCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves the block without reaching the constructor and falls through to the throw
    // below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order and the first absent view ends the search, so only that one is
      // reported even when later ones are missing too.
      id = R.id.imageBar;
      ImageView imageBar = rootView.findViewById(id);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      // Example: if imagePin1 and imagePin2 resolve but imagePin3 does not, id stays at
      // R.id.imagePin3 and the message ends with that id's resource name.
      id = R.id.imagePin1;
      ImageView imagePin1 = rootView.findViewById(id);
      if (imagePin1 == null) {
        break missingId;
      }

      id = R.id.imagePin2;
      ImageView imagePin2 = rootView.findViewById(id);
      if (imagePin2 == null) {
        break missingId;
      }

      id = R.id.imagePin3;
      ImageView imagePin3 = rootView.findViewById(id);
      if (imagePin3 == null) {
        break missingId;
      }

      id = R.id.imagePin4;
      ImageView imagePin4 = rootView.findViewById(id);
      if (imagePin4 == null) {
        break missingId;
      }

      id = R.id.imagePin5;
      ImageView imagePin5 = rootView.findViewById(id);
      if (imagePin5 == null) {
        break missingId;
      }

      id = R.id.imagePin6;
      ImageView imagePin6 = rootView.findViewById(id);
      if (imagePin6 == null) {
        break missingId;
      }

      id = R.id.relativeDelete;
      RelativeLayout relativeDelete = rootView.findViewById(id);
      if (relativeDelete == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTouchID;
      RelativeLayout relativeLayoutTouchID = rootView.findViewById(id);
      if (relativeLayoutTouchID == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextViewWithFont textView0 = rootView.findViewById(id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextViewWithFont textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextViewWithFont textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextViewWithFont textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextViewWithFont textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextViewWithFont textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextViewWithFont textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextViewWithFont textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextViewWithFont textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextViewWithFont textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewForgotPin;
      TextViewWithFont textViewForgotPin = rootView.findViewById(id);
      if (textViewForgotPin == null) {
        break missingId;
      }

      id = R.id.textViewTitlePin;
      TextViewWithFont textViewTitlePin = rootView.findViewById(id);
      if (textViewTitlePin == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new FragmentPinCheckBinding((RelativeLayout) rootView, imageBar, imageDelete,
          imagePin1, imagePin2, imagePin3, imagePin4, imagePin5, imagePin6, relativeDelete,
          relativeLayoutTouchID, textView0, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textViewForgotPin, textViewTitlePin);
    }
    // getResourceName returns the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which is the only thing that tells this failure apart
    // from any other NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
