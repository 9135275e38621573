/*
 * Binds the appointment screen layout to typed fields: a doctor search edit text and four text
 * views for favourite, new, own and virtual appointments. Callers inflate it through either
 * inflate method or pass an inflated root to bind, which every path reaches. bind finds each of
 * the five children in turn and throws on the first missing one, so a returned binding holds five
 * non-null views under a LinearLayout root. Fields are final and set once in the private
 * constructor, so a binding always points at the views of the root it was built from.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithFont editTextSearchDoctor;

  @NonNull
  public final TextViewWithFont textViewFavoriteAppointment;

  @NonNull
  public final TextViewWithFont textViewMakeNewAppointment;

  @NonNull
  public final TextViewWithFont textViewMyAppointment;

  @NonNull
  public final TextViewWithFont textViewVirtualAppointment;

  private FragmentAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithFont editTextSearchDoctor,
      @NonNull TextViewWithFont textViewFavoriteAppointment,
      @NonNull TextViewWithFont textViewMakeNewAppointment,
      @NonNull TextViewWithFont textViewMyAppointment,
      @NonNull TextViewWithFont textViewVirtualAppointment) {
    this.rootView = rootView;
    this.editTextSearchDoctor = editTextSearchDoctor;
    this.textViewFavoriteAppointment = textViewFavoriteAppointment;
    this.textViewMakeNewAppointment = textViewMakeNewAppointment;
    this.textViewMyAppointment = textViewMyAppointment;
    this.textViewVirtualAppointment = textViewVirtualAppointment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so inflate returns the layout root and not
    // the parent; the manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search edit text is checked first and textViewVirtualAppointment last; if only
    // textViewMyAppointment is missing, the first three lookups succeed, id is left at
    // R.id.textViewMyAppointment, and the last view is never searched.
    missingId: {
      id = R.id.editTextSearchDoctor;
      EditTextWithFont editTextSearchDoctor = rootView.findViewById(id);
      if (editTextSearchDoctor == null) {
        break missingId;
      }

      id = R.id.textViewFavoriteAppointment;
      TextViewWithFont textViewFavoriteAppointment = rootView.findViewById(id);
      if (textViewFavoriteAppointment == null) {
        break missingId;
      }

      id = R.id.textViewMakeNewAppointment;
      TextViewWithFont textViewMakeNewAppointment = rootView.findViewById(id);
      if (textViewMakeNewAppointment == null) {
        break missingId;
      }

      id = R.id.textViewMyAppointment;
      TextViewWithFont textViewMyAppointment = rootView.findViewById(id);
      if (textViewMyAppointment == null) {
        break missingId;
      }

      id = R.id.textViewVirtualAppointment;
      TextViewWithFont textViewVirtualAppointment = rootView.findViewById(id);
      if (textViewVirtualAppointment == null) {
        break missingId;
      }

      // Only reached when all five lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new FragmentAppointmentBinding((LinearLayout) rootView, editTextSearchDoctor,
          textViewFavoriteAppointment, textViewMakeNewAppointment, textViewMyAppointment,
          textViewVirtualAppointment);
    }
    // getResourceName expands the ID into a package:id/entry name, which the exception message
    // then includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
