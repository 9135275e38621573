/*
 * Binds adapter_doctor, a LinearLayout row with two ImageViews, imageSelect and imageViewProfile.
 * inflate builds the row and bind looks both up. bind returns the holder when both exist, and
 * otherwise throws a NullPointerException whose message carries the missing id's resource name.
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

public final class AdapterDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both image fields are final and set once in the constructor, so a holder always refers to the
   * views it was bound to.
   */
  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imageViewProfile;

  private AdapterDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSelect,
      @NonNull ImageView imageViewProfile) {
    this.rootView = rootView;
    this.imageSelect = imageSelect;
    this.imageViewProfile = imageViewProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the row parent-appropriate layout params, and addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // imageSelect is searched first; when it is missing, imageViewProfile is never looked up and
      // the error names imageSelect.
      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      return new AdapterDoctorBinding((LinearLayout) rootView, imageSelect, imageViewProfile);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
