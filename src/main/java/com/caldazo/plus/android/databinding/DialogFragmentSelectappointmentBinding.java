/*
 * Binds the dialog_fragment_selectappointment layout, a LinearLayout root with two
 * TextViewWithFont labels, to typed fields. inflate produces the view tree and bind resolves
 * textViewBranch, then textViewDisease, by id. If either is missing, no binding is built and bind
 * throws with that id's resource name.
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
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class DialogFragmentSelectappointmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewWithFont textViewBranch;

  @NonNull
  public final TextViewWithFont textViewDisease;

  private DialogFragmentSelectappointmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewWithFont textViewBranch, @NonNull TextViewWithFont textViewDisease) {
    this.rootView = rootView;
    this.textViewBranch = textViewBranch;
    this.textViewDisease = textViewDisease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectappointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectappointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater only reads parent for layout params. The conditional
    // addView below does any attaching, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_selectappointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectappointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.textViewBranch;
      TextViewWithFont textViewBranch = rootView.findViewById(id);
      if (textViewBranch == null) {
        break missingId;
      }

      // Reached only when textViewBranch was found. If this lookup fails, id now holds
      // R.id.textViewDisease and the exception names that view.
      id = R.id.textViewDisease;
      TextViewWithFont textViewDisease = rootView.findViewById(id);
      if (textViewDisease == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a LinearLayout root.
      return new DialogFragmentSelectappointmentBinding((LinearLayout) rootView, textViewBranch,
          textViewDisease);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
