/*
 * Binds the doctor search results layout: a search input, a progress bar, a RecyclerView for
 * results and three text labels. inflate builds R.layout.fragment_show_search_doctor, optionally
 * attaches it, then delegates to bind. bind checks the six ids in field order and either
 * constructs the binding or throws a NullPointerException naming the first one absent. All six
 * views must be present, so a returned instance never has a null field.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentShowSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithFont editTextSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewWithFont textViewNotFound;

  @NonNull
  public final TextViewWithFont textViewSearch;

  @NonNull
  public final TextViewWithFont textViewSearchCount;

  private FragmentShowSearchDoctorBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithFont editTextSearch, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextViewWithFont textViewNotFound,
      @NonNull TextViewWithFont textViewSearch, @NonNull TextViewWithFont textViewSearchCount) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewNotFound = textViewNotFound;
    this.textViewSearch = textViewSearch;
    this.textViewSearchCount = textViewSearchCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent only supplies layout params, and
    // any attachment is done separately below.
    View root = inflater.inflate(R.layout.fragment_show_search_doctor, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowSearchDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so the failure path below always reports the view that was
    // actually missing.
    missingId: {
      id = R.id.editTextSearch;
      EditTextWithFont editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The lookup result is cast to androidx RecyclerView, so the layout must declare that class
      // under this id.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewNotFound;
      TextViewWithFont textViewNotFound = rootView.findViewById(id);
      if (textViewNotFound == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      TextViewWithFont textViewSearch = rootView.findViewById(id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textViewSearchCount;
      TextViewWithFont textViewSearchCount = rootView.findViewById(id);
      if (textViewSearchCount == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a LinearLayout root.
      return new FragmentShowSearchDoctorBinding((LinearLayout) rootView, editTextSearch,
          progressBar, recyclerView, textViewNotFound, textViewSearch, textViewSearchCount);
    }
    // Builds the message from the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
