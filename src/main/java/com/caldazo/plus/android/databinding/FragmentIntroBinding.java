/*
 * Binds the fragment_intro layout's skip control, frame, page indicator and ViewPager to final
 * fields. Both inflate methods end in bind, which looks up each id in a fixed order. bind builds
 * the binding only when all four lookups succeed; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caldazo.plus.android.R;

import me.relex.circleindicator.CircleIndicator;

import noman.weekcalendar.customview.TextViewWithFont;

public final class FragmentIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This TextViewWithFont comes from the noman.weekcalendar.customview package, not the app's own
   * customview package. The skip control is a text view, not a Button.
   */
  @NonNull
  public final TextViewWithFont buttonSkip;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewWithFont buttonSkip, @NonNull FrameLayout frameLayout,
      @NonNull CircleIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.frameLayout = frameLayout;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment works as in the home binding: attachToParent true requires a non-null parent, and
    // the view is added before bind checks the ids.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.buttonSkip;
      TextViewWithFont buttonSkip = (TextViewWithFont) rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentIntroBinding((RelativeLayout) rootView, buttonSkip, frameLayout, indicator,
          viewPager);
    }
    // As with the home binding, the id holds the failed lookup because each assignment comes
    // before its findViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
