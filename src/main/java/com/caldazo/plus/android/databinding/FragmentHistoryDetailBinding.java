/*
 * Gives typed references to the views of R.layout.fragment_history_detail: two buttons, an image,
 * a button row, a TabLayout, two text views and a ViewPager. inflate builds the tree, optionally
 * attaches it, and calls bind. bind resolves each ID beneath the root and returns a binding only
 * when all eight views exist, otherwise throwing with the name of the first one missing. Fields
 * are final, so a binding keeps pointing at the same views and must be built again if the tree is
 * re-inflated.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentHistoryDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont buttonMakeAppointment;

  @NonNull
  public final ButtonWithFont buttonViewProfile;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final LinearLayout linearLayoutButton;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewSpecialties;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonMakeAppointment, @NonNull ButtonWithFont buttonViewProfile,
      @NonNull ImageView imageViewProfile, @NonNull LinearLayout linearLayoutButton,
      @NonNull TabLayout tab, @NonNull TextViewWithFont textViewName,
      @NonNull TextViewWithFont textViewSpecialties, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonMakeAppointment = buttonMakeAppointment;
    this.buttonViewProfile = buttonViewProfile;
    this.imageViewProfile = imageViewProfile;
    this.linearLayoutButton = linearLayoutButton;
    this.tab = tab;
    this.textViewName = textViewName;
    this.textViewSpecialties = textViewSpecialties;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will add the root themselves, since it passes no parent
    // and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so the return value is always this layout's root. The parent, when
    // given, only guides LayoutParams before the addView below.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Lookups run in field order and the variable id is reassigned before each, so after a break
    // it holds the ID that came back null.
    missingId: {
      id = R.id.buttonMakeAppointment;
      ButtonWithFont buttonMakeAppointment = rootView.findViewById(id);
      if (buttonMakeAppointment == null) {
        break missingId;
      }

      id = R.id.buttonViewProfile;
      ButtonWithFont buttonViewProfile = rootView.findViewById(id);
      if (buttonViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.linearLayoutButton;
      LinearLayout linearLayoutButton = rootView.findViewById(id);
      if (linearLayoutButton == null) {
        break missingId;
      }

      id = R.id.tab;
      // findViewById is generic, so the cast to TabLayout happens at this assignment. A view of
      // another class under this ID throws ClassCastException here rather than breaking to the
      // missing-ID message.
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSpecialties;
      TextViewWithFont textViewSpecialties = rootView.findViewById(id);
      if (textViewSpecialties == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, and the cast requires the layout's root to
      // be a LinearLayout.
      return new FragmentHistoryDetailBinding((LinearLayout) rootView, buttonMakeAppointment,
          buttonViewProfile, imageViewProfile, linearLayoutButton, tab, textViewName,
          textViewSpecialties, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
