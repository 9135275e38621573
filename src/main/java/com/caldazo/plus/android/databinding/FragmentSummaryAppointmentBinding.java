/*
 * Binds the appointment summary layout, exposing the confirm button, a profile ImageView and eight
 * TextViewWithFont fields for the appointment details. inflate creates
 * R.layout.fragment_summary_appointment and delegates to bind. bind requires all ten ids under the
 * root and returns a binding only when each lookup succeeds. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the first id missing in field
 * order.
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
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentSummaryAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capitalised name matches the id R.id.Specialties exactly, which is why it differs from the
   * other fields' style.
   */
  @NonNull
  public final TextViewWithFont Specialties;

  @NonNull
  public final ButtonWithFont buttonConfirmAppointment;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final TextViewWithFont textViewBranch;

  @NonNull
  public final TextViewWithFont textViewCounter;

  @NonNull
  public final TextViewWithFont textViewDate;

  @NonNull
  public final TextViewWithFont textViewDisease;

  @NonNull
  public final TextViewWithFont textViewLocation;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewTime;

  private FragmentSummaryAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithFont Specialties, @NonNull ButtonWithFont buttonConfirmAppointment,
      @NonNull ImageView imageViewProfile, @NonNull TextViewWithFont textViewBranch,
      @NonNull TextViewWithFont textViewCounter, @NonNull TextViewWithFont textViewDate,
      @NonNull TextViewWithFont textViewDisease, @NonNull TextViewWithFont textViewLocation,
      @NonNull TextViewWithFont textViewName, @NonNull TextViewWithFont textViewTime) {
    this.rootView = rootView;
    this.Specialties = Specialties;
    this.buttonConfirmAppointment = buttonConfirmAppointment;
    this.imageViewProfile = imageViewProfile;
    this.textViewBranch = textViewBranch;
    this.textViewCounter = textViewCounter;
    this.textViewDate = textViewDate;
    this.textViewDisease = textViewDisease;
    this.textViewLocation = textViewLocation;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.fragment_summary_appointment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. For example, if textViewDate is absent, the break
    // leaves id as R.id.textViewDate, and the four later lookups are skipped.
    missingId: {
      id = R.id.Specialties;
      TextViewWithFont Specialties = rootView.findViewById(id);
      if (Specialties == null) {
        break missingId;
      }

      id = R.id.buttonConfirmAppointment;
      ButtonWithFont buttonConfirmAppointment = rootView.findViewById(id);
      if (buttonConfirmAppointment == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      // findViewById returns the first match in rootView's subtree. The result is cast to
      // ImageView, so a view of another class under this id throws ClassCastException.
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewBranch;
      TextViewWithFont textViewBranch = rootView.findViewById(id);
      if (textViewBranch == null) {
        break missingId;
      }

      id = R.id.textViewCounter;
      TextViewWithFont textViewCounter = rootView.findViewById(id);
      if (textViewCounter == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextViewWithFont textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDisease;
      TextViewWithFont textViewDisease = rootView.findViewById(id);
      if (textViewDisease == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextViewWithFont textViewLocation = rootView.findViewById(id);
      if (textViewLocation == null) {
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

      // Constructed only after all ten views are found; the layout root must be a LinearLayout.
      return new FragmentSummaryAppointmentBinding((LinearLayout) rootView, Specialties,
          buttonConfirmAppointment, imageViewProfile, textViewBranch, textViewCounter, textViewDate,
          textViewDisease, textViewLocation, textViewName, textViewTime);
    }
    // Converts the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
