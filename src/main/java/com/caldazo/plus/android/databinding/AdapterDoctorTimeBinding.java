/*
 * Binds adapter_doctor_time, whose root is a FrameLayout exposed twice: as rootView through
 * getRoot and as the public frameLayout field. bind casts the root, then looks up textViewTime. If
 * that view is absent, bind throws a NullPointerException naming its id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterDoctorTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the cast root rather than from a lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextViewWithFont textViewTime;

  private AdapterDoctorTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull TextViewWithFont textViewTime) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDoctorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoctorTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_doctor_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoctorTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException rather than the missing-view exception. No break can occur before id is
      // assigned on the next step.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // The only lookup, so a failure here always reports textViewTime.
      id = R.id.textViewTime;
      TextViewWithFont textViewTime = rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      return new AdapterDoctorTimeBinding((FrameLayout) rootView, frameLayout, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
