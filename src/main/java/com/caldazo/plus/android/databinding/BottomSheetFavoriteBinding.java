/*
 * Binds the bottom_sheet_favorite layout to typed fields: a CoordinatorLayout root holding a
 * LinearLayout bottom sheet and three ButtonWithFont buttons. Either inflate method hands the
 * inflated root to bind, which resolves the four children by id in order and fails fast on the
 * first one absent. The coordinator field is not looked up but is the root itself, so coordinator
 * and getRoot return the same object.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;

public final class BottomSheetFavoriteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ButtonWithFont buttonCancel;

  @NonNull
  public final ButtonWithFont buttonMakeAppointment;

  @NonNull
  public final ButtonWithFont buttonRemove;

  /**
   * Same instance as rootView; bind sets it from the cast root rather than from a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  private BottomSheetFavoriteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ButtonWithFont buttonCancel,
      @NonNull ButtonWithFont buttonMakeAppointment, @NonNull ButtonWithFont buttonRemove,
      @NonNull CoordinatorLayout coordinator) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.buttonCancel = buttonCancel;
    this.buttonMakeAppointment = buttonMakeAppointment;
    this.buttonRemove = buttonRemove;
    this.coordinator = coordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // parent, while addView below does the attaching. A null parent with attachToParent true
    // throws on that call.
    View root = inflater.inflate(R.layout.bottom_sheet_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ButtonWithFont buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonMakeAppointment;
      ButtonWithFont buttonMakeAppointment = rootView.findViewById(id);
      if (buttonMakeAppointment == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      ButtonWithFont buttonRemove = rootView.findViewById(id);
      if (buttonRemove == null) {
        break missingId;
      }

      // No lookup is needed here, because this view is the layout's root. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      return new BottomSheetFavoriteBinding((CoordinatorLayout) rootView, bottomSheet,
          buttonCancel, buttonMakeAppointment, buttonRemove, coordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
