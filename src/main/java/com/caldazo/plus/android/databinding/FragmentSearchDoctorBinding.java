/*
 * Binds the search-doctor layout to typed view references, so callers reach its three text inputs,
 * three labels, done button and included toolbar without repeated lookups. Callers either inflate
 * R.layout.fragment_search_doctor through one of the inflate overloads, which then call bind, or
 * pass an already inflated root straight to bind. bind resolves every required view by id under
 * the root and throws a NullPointerException naming the first absent id. A constructed instance
 * therefore always holds non-null fields. The toolbar is wrapped in its own LayoutToolbarBinding
 * rather than kept as a plain view.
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
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont buttonDone;

  @NonNull
  public final EditTextWithFont editTextDepartment;

  @NonNull
  public final EditTextWithFont editTextHospitalSite;

  @NonNull
  public final EditTextWithFont editTextSearch;

  @NonNull
  public final TextViewWithFont textView;

  @NonNull
  public final TextViewWithFont textViewFindBySite;

  @NonNull
  public final TextViewWithFont textViewFindbyDepartment;

  /**
   * Nested binding built by LayoutToolbarBinding.bind on the view found under R.id.toolBarIn, so
   * the toolbar's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  private FragmentSearchDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonDone, @NonNull EditTextWithFont editTextDepartment,
      @NonNull EditTextWithFont editTextHospitalSite, @NonNull EditTextWithFont editTextSearch,
      @NonNull TextViewWithFont textView, @NonNull TextViewWithFont textViewFindBySite,
      @NonNull TextViewWithFont textViewFindbyDepartment, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editTextDepartment = editTextDepartment;
    this.editTextHospitalSite = editTextHospitalSite;
    this.editTextSearch = editTextSearch;
    this.textView = textView;
    this.textViewFindBySite = textViewFindBySite;
    this.textViewFindbyDepartment = textViewFindbyDepartment;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params get no parent type to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a fixed false lets the inflater build layout params from the parent
    // without adding the view. Attaching is done separately below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found, in field order. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.buttonDone;
      ButtonWithFont buttonDone = rootView.findViewById(id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.editTextDepartment;
      EditTextWithFont editTextDepartment = rootView.findViewById(id);
      if (editTextDepartment == null) {
        break missingId;
      }

      id = R.id.editTextHospitalSite;
      EditTextWithFont editTextHospitalSite = rootView.findViewById(id);
      if (editTextHospitalSite == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditTextWithFont editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewWithFont textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewFindBySite;
      TextViewWithFont textViewFindBySite = rootView.findViewById(id);
      if (textViewFindBySite == null) {
        break missingId;
      }

      id = R.id.textViewFindbyDepartment;
      TextViewWithFont textViewFindbyDepartment = rootView.findViewById(id);
      if (textViewFindbyDepartment == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      // If this nested bind throws, the exception passes straight out of this method instead of
      // through the missingId message below.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSearchDoctorBinding((LinearLayout) rootView, buttonDone,
          editTextDepartment, editTextHospitalSite, editTextSearch, textView,
          textViewFindBySite, textViewFindbyDepartment, binding_toolBarIn);
    }
    // Converts the numeric id into its resource name, so the message identifies, for example, a
    // missing editTextSearch by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
