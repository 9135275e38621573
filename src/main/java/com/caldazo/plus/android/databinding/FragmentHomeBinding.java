/*
 * Binds the views of the fragment_home layout to typed, final fields, so callers reach them
 * without doing their own lookups. Callers get a binding in one of two ways: they inflate the
 * layout through either inflate method, both of which end in bind, or they pass an already
 * inflated tree straight to bind. bind looks up every required id under the root in a fixed order
 * and casts each result to its declared type. Only when every lookup succeeds does it call the
 * private constructor, which stores the references. Otherwise the first absent id ends in a
 * NullPointerException that names that id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.CustomImageView;
import com.caldazo.plus.android.customview.HeightWrappingViewPager;
import com.caldazo.plus.android.customview.TextViewWithFont;

import me.relex.circleindicator.CircleIndicator;

/**
 * Meets the single ViewBinding contract, getRoot, by returning the RelativeLayout root. The
 * constructor is private, so every instance comes from bind, and bind has already checked each
 * view for null.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Holds the top of the bound tree and is exposed only through getRoot. bind casts the view it
   * receives to RelativeLayout, so the layout's top element must be a RelativeLayout or a
   * subclass. If it is not, bind throws ClassCastException, and it does so only after all the
   * lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonFindDoctor;

  @NonNull
  public final LinearLayout containerBannerDynamic1;

  @NonNull
  public final LinearLayout containerBannerDynamic2;

  @NonNull
  public final LinearLayout containerBannerDynamicHead;

  @NonNull
  public final ImageView imageTab1;

  @NonNull
  public final CustomImageView imageViewBanner1;

  @NonNull
  public final CustomImageView imageViewBanner2;

  @NonNull
  public final CustomImageView imageViewBanner3;

  @NonNull
  public final CustomImageView imageViewBanner4;

  @NonNull
  public final CustomImageView imageViewBannerClip;

  @NonNull
  public final ImageView imageViewContract;

  @NonNull
  public final CustomImageView imageViewFeedBack;

  @NonNull
  public final ImageView imageViewPayment;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewSolutions;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayoutAppointment;

  @NonNull
  public final LinearLayout linearLayoutNoti;

  @NonNull
  public final LinearLayout linearLayoutPayment;

  @NonNull
  public final LinearLayout linearLayoutSetting;

  @NonNull
  public final LinearLayout linearLayoutTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewBannerDynamic1;

  @NonNull
  public final RecyclerView recyclerViewBannerDynamic2;

  @NonNull
  public final RecyclerView recyclerViewBannerDynamicHead;

  @NonNull
  public final RelativeLayout relativeAppointment;

  @NonNull
  public final RelativeLayout relativeContract;

  @NonNull
  public final RelativeLayout relativeHistory;

  @NonNull
  public final RelativeLayout relativePayment;

  @NonNull
  public final RelativeLayout relativeQueue;

  @NonNull
  public final RelativeLayout relativeSolutions;

  @NonNull
  public final RelativeLayout relativeTile6;

  /**
   * Typed as ImageView, not as a layout container. The view under the id relativeVirtualHospital
   * must therefore be an ImageView or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView relativeVirtualHospital;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextViewWithFont textFirstName;

  @NonNull
  public final TextViewWithFont textHome;

  @NonNull
  public final TextViewWithFont textMouth;

  @NonNull
  public final TextViewWithFont textViewDay;

  @NonNull
  public final TextViewWithFont textViewLocation;

  @NonNull
  public final TextViewWithFont textViewQueue;

  @NonNull
  public final TextViewWithFont textViewQueueNum;

  @NonNull
  public final TextViewWithFont textViewTab1;

  @NonNull
  public final TextViewWithFont textViewTime;

  @NonNull
  public final TextViewWithFont textWelcome;

  @NonNull
  public final TextViewWithFont tvTile4;

  @NonNull
  public final TextViewWithFont tvTile5;

  @NonNull
  public final TextViewWithFont tvTile6;

  @NonNull
  public final TextViewWithFont tvTile8;

  @NonNull
  public final TextViewWithFont tvTile9;

  @NonNull
  public final TextViewWithFont tvTitleBannerDynamic1;

  @NonNull
  public final TextViewWithFont tvTitleBannerDynamic2;

  @NonNull
  public final TextViewWithFont tvTitleBannerDynamicHead;

  @NonNull
  public final HeightWrappingViewPager viewPager;

  /**
   * Assigns each argument to its field with no checks of its own, relying on bind to have rejected
   * null lookups first. The argument order must match the call in bind. Many neighbours share a
   * type, such as the long run of TextViewWithFont parameters, so swapping two of them would still
   * compile but would point those fields at each other's views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonFindDoctor, @NonNull LinearLayout containerBannerDynamic1,
      @NonNull LinearLayout containerBannerDynamic2,
      @NonNull LinearLayout containerBannerDynamicHead, @NonNull ImageView imageTab1,
      @NonNull CustomImageView imageViewBanner1, @NonNull CustomImageView imageViewBanner2,
      @NonNull CustomImageView imageViewBanner3, @NonNull CustomImageView imageViewBanner4,
      @NonNull CustomImageView imageViewBannerClip, @NonNull ImageView imageViewContract,
      @NonNull CustomImageView imageViewFeedBack, @NonNull ImageView imageViewPayment,
      @NonNull ImageView imageViewProfile, @NonNull ImageView imageViewSolutions,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout linearLayoutAppointment,
      @NonNull LinearLayout linearLayoutNoti, @NonNull LinearLayout linearLayoutPayment,
      @NonNull LinearLayout linearLayoutSetting, @NonNull LinearLayout linearLayoutTime,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewBannerDynamic1,
      @NonNull RecyclerView recyclerViewBannerDynamic2,
      @NonNull RecyclerView recyclerViewBannerDynamicHead,
      @NonNull RelativeLayout relativeAppointment, @NonNull RelativeLayout relativeContract,
      @NonNull RelativeLayout relativeHistory, @NonNull RelativeLayout relativePayment,
      @NonNull RelativeLayout relativeQueue, @NonNull RelativeLayout relativeSolutions,
      @NonNull RelativeLayout relativeTile6, @NonNull ImageView relativeVirtualHospital,
      @NonNull LinearLayout tab, @NonNull TextViewWithFont textFirstName,
      @NonNull TextViewWithFont textHome, @NonNull TextViewWithFont textMouth,
      @NonNull TextViewWithFont textViewDay, @NonNull TextViewWithFont textViewLocation,
      @NonNull TextViewWithFont textViewQueue, @NonNull TextViewWithFont textViewQueueNum,
      @NonNull TextViewWithFont textViewTab1, @NonNull TextViewWithFont textViewTime,
      @NonNull TextViewWithFont textWelcome, @NonNull TextViewWithFont tvTile4,
      @NonNull TextViewWithFont tvTile5, @NonNull TextViewWithFont tvTile6,
      @NonNull TextViewWithFont tvTile8, @NonNull TextViewWithFont tvTile9,
      @NonNull TextViewWithFont tvTitleBannerDynamic1,
      @NonNull TextViewWithFont tvTitleBannerDynamic2,
      @NonNull TextViewWithFont tvTitleBannerDynamicHead,
      @NonNull HeightWrappingViewPager viewPager) {
    this.rootView = rootView;
    this.buttonFindDoctor = buttonFindDoctor;
    this.containerBannerDynamic1 = containerBannerDynamic1;
    this.containerBannerDynamic2 = containerBannerDynamic2;
    this.containerBannerDynamicHead = containerBannerDynamicHead;
    this.imageTab1 = imageTab1;
    this.imageViewBanner1 = imageViewBanner1;
    this.imageViewBanner2 = imageViewBanner2;
    this.imageViewBanner3 = imageViewBanner3;
    this.imageViewBanner4 = imageViewBanner4;
    this.imageViewBannerClip = imageViewBannerClip;
    this.imageViewContract = imageViewContract;
    this.imageViewFeedBack = imageViewFeedBack;
    this.imageViewPayment = imageViewPayment;
    this.imageViewProfile = imageViewProfile;
    this.imageViewSolutions = imageViewSolutions;
    this.indicator = indicator;
    this.linearLayoutAppointment = linearLayoutAppointment;
    this.linearLayoutNoti = linearLayoutNoti;
    this.linearLayoutPayment = linearLayoutPayment;
    this.linearLayoutSetting = linearLayoutSetting;
    this.linearLayoutTime = linearLayoutTime;
    this.progressBar = progressBar;
    this.recyclerViewBannerDynamic1 = recyclerViewBannerDynamic1;
    this.recyclerViewBannerDynamic2 = recyclerViewBannerDynamic2;
    this.recyclerViewBannerDynamicHead = recyclerViewBannerDynamicHead;
    this.relativeAppointment = relativeAppointment;
    this.relativeContract = relativeContract;
    this.relativeHistory = relativeHistory;
    this.relativePayment = relativePayment;
    this.relativeQueue = relativeQueue;
    this.relativeSolutions = relativeSolutions;
    this.relativeTile6 = relativeTile6;
    this.relativeVirtualHospital = relativeVirtualHospital;
    this.tab = tab;
    this.textFirstName = textFirstName;
    this.textHome = textHome;
    this.textMouth = textMouth;
    this.textViewDay = textViewDay;
    this.textViewLocation = textViewLocation;
    this.textViewQueue = textViewQueue;
    this.textViewQueueNum = textViewQueueNum;
    this.textViewTab1 = textViewTab1;
    this.textViewTime = textViewTime;
    this.textWelcome = textWelcome;
    this.tvTile4 = tvTile4;
    this.tvTile5 = tvTile5;
    this.tvTile6 = tvTile6;
    this.tvTile8 = tvTile8;
    this.tvTile9 = tvTile9;
    this.tvTitleBannerDynamic1 = tvTitleBannerDynamic1;
    this.tvTitleBannerDynamic2 = tvTitleBannerDynamic2;
    this.tvTitleBannerDynamicHead = tvTitleBannerDynamicHead;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast. The object returned is the same one that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With a null parent, LayoutInflater has no
   * container to build layout params from, so the root's own layout size attributes are not
   * applied. Whoever adds the returned root to a container must supply layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to LayoutInflater with attachToRoot false, so the inflater can build layout
   * params from the parent without adding the view itself. Attaching is then done explicitly, and
   * only when attachToParent is true. A true attachToParent requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // The view is added to the parent before bind runs. If bind then throws because an id is
    // absent, the new view has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, for example a tree inflated from fragment_home
   * somewhere else. findViewById searches the root itself and then its descendants. If an id
   * appears more than once, the view it returns is the one the binding keeps.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and reports its resource name.
    int id;
    // Every lookup assigns id before calling findViewById, so that when a break leaves the block,
    // id still holds the id that failed. For example, if container_banner_dynamic_2 were absent,
    // the first three lookups would pass, id would be set to R.id.container_banner_dynamic_2, the
    // lookup would return null and the break would follow. The message would then name that id,
    // and no later view would be looked up. The only normal way out of the block is the return at
    // its end.
    missingId: {
      id = R.id.buttonFindDoctor;
      // Casting null yields null without an exception, so the null check after the cast still
      // catches an absent view. A view that exists but has an unexpected class throws
      // ClassCastException here instead, and that exception bypasses the named-id message.
      ButtonWithFont buttonFindDoctor = (ButtonWithFont) rootView.findViewById(id);
      if (buttonFindDoctor == null) {
        break missingId;
      }

      id = R.id.container_banner_dynamic_1;
      LinearLayout containerBannerDynamic1 = (LinearLayout) rootView.findViewById(id);
      if (containerBannerDynamic1 == null) {
        break missingId;
      }

      id = R.id.container_banner_dynamic_2;
      LinearLayout containerBannerDynamic2 = (LinearLayout) rootView.findViewById(id);
      if (containerBannerDynamic2 == null) {
        break missingId;
      }

      id = R.id.container_banner_dynamic_head;
      LinearLayout containerBannerDynamicHead = (LinearLayout) rootView.findViewById(id);
      if (containerBannerDynamicHead == null) {
        break missingId;
      }

      id = R.id.imageTab1;
      ImageView imageTab1 = (ImageView) rootView.findViewById(id);
      if (imageTab1 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner1;
      CustomImageView imageViewBanner1 = (CustomImageView) rootView.findViewById(id);
      if (imageViewBanner1 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner2;
      CustomImageView imageViewBanner2 = (CustomImageView) rootView.findViewById(id);
      if (imageViewBanner2 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner3;
      CustomImageView imageViewBanner3 = (CustomImageView) rootView.findViewById(id);
      if (imageViewBanner3 == null) {
        break missingId;
      }

      id = R.id.imageViewBanner4;
      CustomImageView imageViewBanner4 = (CustomImageView) rootView.findViewById(id);
      if (imageViewBanner4 == null) {
        break missingId;
      }

      id = R.id.imageViewBannerClip;
      CustomImageView imageViewBannerClip = (CustomImageView) rootView.findViewById(id);
      if (imageViewBannerClip == null) {
        break missingId;
      }

      id = R.id.imageViewContract;
      ImageView imageViewContract = (ImageView) rootView.findViewById(id);
      if (imageViewContract == null) {
        break missingId;
      }

      id = R.id.imageViewFeedBack;
      CustomImageView imageViewFeedBack = (CustomImageView) rootView.findViewById(id);
      if (imageViewFeedBack == null) {
        break missingId;
      }

      id = R.id.imageViewPayment;
      ImageView imageViewPayment = (ImageView) rootView.findViewById(id);
      if (imageViewPayment == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = (ImageView) rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewSolutions;
      ImageView imageViewSolutions = (ImageView) rootView.findViewById(id);
      if (imageViewSolutions == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayoutAppointment;
      LinearLayout linearLayoutAppointment = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutAppointment == null) {
        break missingId;
      }

      id = R.id.linearLayoutNoti;
      LinearLayout linearLayoutNoti = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutNoti == null) {
        break missingId;
      }

      id = R.id.linearLayoutPayment;
      LinearLayout linearLayoutPayment = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutPayment == null) {
        break missingId;
      }

      id = R.id.linearLayoutSetting;
      LinearLayout linearLayoutSetting = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutTime;
      LinearLayout linearLayoutTime = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutTime == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // These three RecyclerViews are only located here. Nothing in this binding sets an adapter
      // or a layout manager on them.
      id = R.id.recycler_view_banner_dynamic_1;
      RecyclerView recyclerViewBannerDynamic1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBannerDynamic1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_banner_dynamic_2;
      RecyclerView recyclerViewBannerDynamic2 = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBannerDynamic2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_banner_dynamic_head;
      RecyclerView recyclerViewBannerDynamicHead = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBannerDynamicHead == null) {
        break missingId;
      }

      id = R.id.relativeAppointment;
      RelativeLayout relativeAppointment = (RelativeLayout) rootView.findViewById(id);
      if (relativeAppointment == null) {
        break missingId;
      }

      id = R.id.relativeContract;
      RelativeLayout relativeContract = (RelativeLayout) rootView.findViewById(id);
      if (relativeContract == null) {
        break missingId;
      }

      id = R.id.relativeHistory;
      RelativeLayout relativeHistory = (RelativeLayout) rootView.findViewById(id);
      if (relativeHistory == null) {
        break missingId;
      }

      id = R.id.relativePayment;
      RelativeLayout relativePayment = (RelativeLayout) rootView.findViewById(id);
      if (relativePayment == null) {
        break missingId;
      }

      id = R.id.relativeQueue;
      RelativeLayout relativeQueue = (RelativeLayout) rootView.findViewById(id);
      if (relativeQueue == null) {
        break missingId;
      }

      id = R.id.relativeSolutions;
      RelativeLayout relativeSolutions = (RelativeLayout) rootView.findViewById(id);
      if (relativeSolutions == null) {
        break missingId;
      }

      id = R.id.relativeTile6;
      RelativeLayout relativeTile6 = (RelativeLayout) rootView.findViewById(id);
      if (relativeTile6 == null) {
        break missingId;
      }

      // Cast to ImageView, matching the field type, even though its neighbours in this run are
      // RelativeLayouts.
      id = R.id.relativeVirtualHospital;
      ImageView relativeVirtualHospital = (ImageView) rootView.findViewById(id);
      if (relativeVirtualHospital == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = (LinearLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      TextViewWithFont textFirstName = (TextViewWithFont) rootView.findViewById(id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textHome;
      TextViewWithFont textHome = (TextViewWithFont) rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textMouth;
      TextViewWithFont textMouth = (TextViewWithFont) rootView.findViewById(id);
      if (textMouth == null) {
        break missingId;
      }

      id = R.id.textViewDay;
      TextViewWithFont textViewDay = (TextViewWithFont) rootView.findViewById(id);
      if (textViewDay == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextViewWithFont textViewLocation = (TextViewWithFont) rootView.findViewById(id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewQueue;
      TextViewWithFont textViewQueue = (TextViewWithFont) rootView.findViewById(id);
      if (textViewQueue == null) {
        break missingId;
      }

      id = R.id.textViewQueueNum;
      TextViewWithFont textViewQueueNum = (TextViewWithFont) rootView.findViewById(id);
      if (textViewQueueNum == null) {
        break missingId;
      }

      id = R.id.textViewTab1;
      TextViewWithFont textViewTab1 = (TextViewWithFont) rootView.findViewById(id);
      if (textViewTab1 == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextViewWithFont textViewTime = (TextViewWithFont) rootView.findViewById(id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textWelcome;
      TextViewWithFont textWelcome = (TextViewWithFont) rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.tvTile4;
      TextViewWithFont tvTile4 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTile4 == null) {
        break missingId;
      }

      id = R.id.tvTile5;
      TextViewWithFont tvTile5 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTile5 == null) {
        break missingId;
      }

      id = R.id.tvTile6;
      TextViewWithFont tvTile6 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTile6 == null) {
        break missingId;
      }

      id = R.id.tvTile8;
      TextViewWithFont tvTile8 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTile8 == null) {
        break missingId;
      }

      id = R.id.tvTile9;
      TextViewWithFont tvTile9 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTile9 == null) {
        break missingId;
      }

      // The resource ids here keep an underscore before the digit, while the field names drop it.
      // A failure message therefore shows the resource spelling, such as tvTitleBannerDynamic_1,
      // not the field name.
      id = R.id.tvTitleBannerDynamic_1;
      TextViewWithFont tvTitleBannerDynamic1 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTitleBannerDynamic1 == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerDynamic_2;
      TextViewWithFont tvTitleBannerDynamic2 = (TextViewWithFont) rootView.findViewById(id);
      if (tvTitleBannerDynamic2 == null) {
        break missingId;
      }

      id = R.id.tvTitleBannerDynamicHead;
      TextViewWithFont tvTitleBannerDynamicHead = (TextViewWithFont) rootView.findViewById(id);
      if (tvTitleBannerDynamicHead == null) {
        break missingId;
      }

      // This is the last lookup, and it is the last point where a break can occur. Passing it
      // guarantees that every local below is non-null.
      id = R.id.viewPager;
      HeightWrappingViewPager viewPager = (HeightWrappingViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all the child lookups. The remaining
      // arguments are listed in exactly the constructor's parameter order.
      return new FragmentHomeBinding((RelativeLayout) rootView, buttonFindDoctor,
          containerBannerDynamic1, containerBannerDynamic2, containerBannerDynamicHead, imageTab1,
          imageViewBanner1, imageViewBanner2, imageViewBanner3, imageViewBanner4,
          imageViewBannerClip, imageViewContract, imageViewFeedBack, imageViewPayment,
          imageViewProfile, imageViewSolutions, indicator, linearLayoutAppointment,
          linearLayoutNoti, linearLayoutPayment, linearLayoutSetting, linearLayoutTime, progressBar,
          recyclerViewBannerDynamic1, recyclerViewBannerDynamic2, recyclerViewBannerDynamicHead,
          relativeAppointment, relativeContract, relativeHistory, relativePayment, relativeQueue,
          relativeSolutions, relativeTile6, relativeVirtualHospital, tab, textFirstName, textHome,
          textMouth, textViewDay, textViewLocation, textViewQueue, textViewQueueNum, textViewTab1,
          textViewTime, textWelcome, tvTile4, tvTile5, tvTile6, tvTile8, tvTile9,
          tvTitleBannerDynamic1, tvTitleBannerDynamic2, tvTitleBannerDynamicHead, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form; a missing tab, for example, gives a name ending in id/tab. That
    // name is appended to the fixed message and thrown as a NullPointerException. No binding is
    // returned, and the view tree is left as it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
