/*
 * Binds the contract layout: a LinearLayout root holding a RecyclerView, two RelativeLayout
 * containers named relativeMapSrinakarin and relativeMapSukhumvit, and two DrawableCenterTextView
 * views, textViewCallCenter and textViewEmergency. inflate loads R.layout.fragment_contract and
 * hands the root to bind, which looks up the five views in that order. bind returns a binding only
 * if all five are present. The first id that fails to resolve ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.DrawableCenterTextView;

public final class FragmentContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind looks this up by R.id.recycleView, so the layout id and this field name must stay in
   * step.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * The two map entries are held as plain RelativeLayout containers. The binding adds no behaviour
   * to them.
   */
  @NonNull
  public final RelativeLayout relativeMapSrinakarin;

  @NonNull
  public final RelativeLayout relativeMapSukhumvit;

  @NonNull
  public final DrawableCenterTextView textViewCallCenter;

  @NonNull
  public final DrawableCenterTextView textViewEmergency;

  private FragmentContractBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout relativeMapSrinakarin,
      @NonNull RelativeLayout relativeMapSukhumvit,
      @NonNull DrawableCenterTextView textViewCallCenter,
      @NonNull DrawableCenterTextView textViewEmergency) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.relativeMapSrinakarin = relativeMapSrinakarin;
    this.relativeMapSukhumvit = relativeMapSukhumvit;
    this.textViewCallCenter = textViewCallCenter;
    this.textViewEmergency = textViewEmergency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, which bind depends on.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if textViewCallCenter were absent, recycleView and both map layouts are found and id
   * becomes R.id.textViewCallCenter. The check then breaks out, so textViewEmergency is never
   * looked up.
   */
  @NonNull
  public static FragmentContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.relativeMapSrinakarin;
      RelativeLayout relativeMapSrinakarin = rootView.findViewById(id);
      if (relativeMapSrinakarin == null) {
        break missingId;
      }

      id = R.id.relativeMapSukhumvit;
      RelativeLayout relativeMapSukhumvit = rootView.findViewById(id);
      if (relativeMapSukhumvit == null) {
        break missingId;
      }

      id = R.id.textViewCallCenter;
      DrawableCenterTextView textViewCallCenter = rootView.findViewById(id);
      if (textViewCallCenter == null) {
        break missingId;
      }

      id = R.id.textViewEmergency;
      DrawableCenterTextView textViewEmergency = rootView.findViewById(id);
      if (textViewEmergency == null) {
        break missingId;
      }

      // All five lookups passed. The cast requires a LinearLayout root, otherwise it throws
      // ClassCastException.
      return new FragmentContractBinding((LinearLayout) rootView, recycleView, relativeMapSrinakarin,
          relativeMapSukhumvit, textViewCallCenter, textViewEmergency);
    }
    // Reached only through a break. It maps the failed id to its resource name, in
    // package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
