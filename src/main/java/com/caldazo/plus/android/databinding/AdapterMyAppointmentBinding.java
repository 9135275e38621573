/*
 * Binds the adapter_my_appointment layout, the largest binding here, to a profile image and six
 * font text views under a CardView root. inflate builds the tree and hands its root to bind. bind
 * looks the seven children up in a fixed order and only then builds the binding. The first id with
 * no matching view stops the search and is named in a NullPointerException, so a returned binding
 * always has every field set.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterMyAppointmentBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card directly with no cast needed by callers.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextViewWithFont textDay;

  @NonNull
  public final TextViewWithFont textMouth;

  @NonNull
  public final TextViewWithFont textViewBranch;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewTime;

  @NonNull
  public final TextViewWithFont textYear;

  private AdapterMyAppointmentBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewProfile, @NonNull TextViewWithFont textDay,
      @NonNull TextViewWithFont textMouth, @NonNull TextViewWithFont textViewBranch,
      @NonNull TextViewWithFont textViewName, @NonNull TextViewWithFont textViewTime,
      @NonNull TextViewWithFont textYear) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.textDay = textDay;
    this.textMouth = textMouth;
    this.textViewBranch = textViewBranch;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
    this.textYear = textYear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the card is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card gets layout params suited to parent but is attached only by the if below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_my_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageViewProfile, textDay, textMouth, textViewBranch, textViewName,
    // textViewTime, textYear. If textViewBranch is absent, three lookups have already passed, id
    // is R.id.textViewBranch at the break, and the last three are never done.
    missingId: {
      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textDay;
      TextViewWithFont textDay = rootView.findViewById(id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.textMouth;
      TextViewWithFont textMouth = rootView.findViewById(id);
      if (textMouth == null) {
        break missingId;
      }

      id = R.id.textViewBranch;
      TextViewWithFont textViewBranch = rootView.findViewById(id);
      if (textViewBranch == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextViewWithFont textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textYear;
      TextViewWithFont textYear = rootView.findViewById(id);
      if (textYear == null) {
        break missingId;
      }

      // The seven children are passed in the constructor's parameter order; the root must be a
      // CardView or the cast throws ClassCastException.
      return new AdapterMyAppointmentBinding((CardView) rootView, imageViewProfile, textDay,
          textMouth, textViewBranch, textViewName, textViewTime, textYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
