/*
 * Holds typed references to the emergency-contact screen: a LinearLayout root, its tab strip, a
 * nested toolbar binding and a ViewPager2. inflate builds the tree from activity_emergency_contact
 * and calls bind. bind finds each child by id in a fixed order and fails with a
 * NullPointerException naming the first id it could not find.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.caldazo.plus.android.R;

public final class ActivityEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A nested binding for the included toolbar, built by LayoutToolbarBinding.bind on the found
   * view, so callers get the toolbar's own typed fields rather than a plain View.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull LayoutToolbarBinding toolBarIn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBarIn = toolBarIn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyContactBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a check breaks out of the labeled block the
    // message below names exactly the missing view. For example, if tabLayout is found but
    // toolBarIn is not, the exception cites the toolBarIn resource name and viewPager2 is never
    // searched.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      // Reached only once toolBarIn is known to be non-null, so the nested bind always receives a
      // real view.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityEmergencyContactBinding((LinearLayout) rootView, tabLayout,
          binding_toolBarIn, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
