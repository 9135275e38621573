/*
 * Gives an item typed access to every view in adapter_banner_dynamic: a ConstraintLayout root
 * holding seven LinearLayout containers and fourteen CustomImageView slots. inflate creates the
 * tree and passes it to bind, which looks up all twenty-one children by id, containers first and
 * then images, stopping at the first one that is absent. A holder exists only when every view was
 * found, so code using it can touch any container or image without null checks.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.CustomImageView;

public final class AdapterBannerDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of seven container fields, each required. Removing one of these views from
   * adapter_banner_dynamic makes bind throw until the matching field, lookup and constructor
   * argument are removed too.
   */
  @NonNull
  public final LinearLayout containerBannerSize111;

  @NonNull
  public final LinearLayout containerBannerSize11half1;

  @NonNull
  public final LinearLayout containerBannerSize12;

  @NonNull
  public final LinearLayout containerBannerSize1half1;

  @NonNull
  public final LinearLayout containerBannerSize1half1half;

  @NonNull
  public final LinearLayout containerBannerSize21;

  @NonNull
  public final LinearLayout containerBannerSize3;

  /**
   * The first of fourteen image fields. Their Java names are camelCase while the ids they come
   * from use snake_case; for example, imgBannerSize111Center is looked up as
   * R.id.img_banner_size_111_center, whereas the container fields keep their ids' exact spelling.
   */
  @NonNull
  public final CustomImageView imgBannerSize111Center;

  @NonNull
  public final CustomImageView imgBannerSize111Left;

  @NonNull
  public final CustomImageView imgBannerSize111Right;

  @NonNull
  public final CustomImageView imgBannerSize11half1Left;

  @NonNull
  public final CustomImageView imgBannerSize11half1Right;

  @NonNull
  public final CustomImageView imgBannerSize12Left;

  @NonNull
  public final CustomImageView imgBannerSize12Right;

  @NonNull
  public final CustomImageView imgBannerSize1half1Left;

  @NonNull
  public final CustomImageView imgBannerSize1half1Right;

  @NonNull
  public final CustomImageView imgBannerSize1half1halfLeft;

  @NonNull
  public final CustomImageView imgBannerSize1half1halfRight;

  @NonNull
  public final CustomImageView imgBannerSize21Left;

  @NonNull
  public final CustomImageView imgBannerSize21Right;

  /**
   * The only image field without a Left, Right or Center suffix, read from R.id.img_banner_size_3.
   */
  @NonNull
  public final CustomImageView imgBannerSize3;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   * Parameter order must match the call in bind: seven adjacent LinearLayouts and fourteen
   * adjacent CustomImageViews share types, so swapping two of them still compiles but wires the
   * wrong view to a field.
   */
  private AdapterBannerDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerBannerSize111,
      @NonNull LinearLayout containerBannerSize11half1,
      @NonNull LinearLayout containerBannerSize12, @NonNull LinearLayout containerBannerSize1half1,
      @NonNull LinearLayout containerBannerSize1half1half,
      @NonNull LinearLayout containerBannerSize21, @NonNull LinearLayout containerBannerSize3,
      @NonNull CustomImageView imgBannerSize111Center,
      @NonNull CustomImageView imgBannerSize111Left,
      @NonNull CustomImageView imgBannerSize111Right,
      @NonNull CustomImageView imgBannerSize11half1Left,
      @NonNull CustomImageView imgBannerSize11half1Right,
      @NonNull CustomImageView imgBannerSize12Left, @NonNull CustomImageView imgBannerSize12Right,
      @NonNull CustomImageView imgBannerSize1half1Left,
      @NonNull CustomImageView imgBannerSize1half1Right,
      @NonNull CustomImageView imgBannerSize1half1halfLeft,
      @NonNull CustomImageView imgBannerSize1half1halfRight,
      @NonNull CustomImageView imgBannerSize21Left,
      @NonNull CustomImageView imgBannerSize21Right, @NonNull CustomImageView imgBannerSize3) {
    this.rootView = rootView;
    this.containerBannerSize111 = containerBannerSize111;
    this.containerBannerSize11half1 = containerBannerSize11half1;
    this.containerBannerSize12 = containerBannerSize12;
    this.containerBannerSize1half1 = containerBannerSize1half1;
    this.containerBannerSize1half1half = containerBannerSize1half1half;
    this.containerBannerSize21 = containerBannerSize21;
    this.containerBannerSize3 = containerBannerSize3;
    this.imgBannerSize111Center = imgBannerSize111Center;
    this.imgBannerSize111Left = imgBannerSize111Left;
    this.imgBannerSize111Right = imgBannerSize111Right;
    this.imgBannerSize11half1Left = imgBannerSize11half1Left;
    this.imgBannerSize11half1Right = imgBannerSize11half1Right;
    this.imgBannerSize12Left = imgBannerSize12Left;
    this.imgBannerSize12Right = imgBannerSize12Right;
    this.imgBannerSize1half1Left = imgBannerSize1half1Left;
    this.imgBannerSize1half1Right = imgBannerSize1half1Right;
    this.imgBannerSize1half1halfLeft = imgBannerSize1half1halfLeft;
    this.imgBannerSize1half1halfRight = imgBannerSize1half1halfRight;
    this.imgBannerSize21Left = imgBannerSize21Left;
    this.imgBannerSize21Right = imgBannerSize21Right;
    this.imgBannerSize3 = imgBannerSize3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBannerDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBannerDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below attaches the view when asked,
    // so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.adapter_banner_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBannerDynamicBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and every failed check breaks out with it still set. For
    // example, if all seven containers resolve but img_banner_size_111_center is missing, the
    // message names that id and none of the later thirteen images are searched.
    int id;
    missingId: {
      // Lookups run in field order, containers first, so when several views are missing the error
      // always reports the earliest one in this sequence.
      id = R.id.containerBannerSize111;
      LinearLayout containerBannerSize111 = rootView.findViewById(id);
      if (containerBannerSize111 == null) {
        break missingId;
      }

      id = R.id.containerBannerSize11half1;
      LinearLayout containerBannerSize11half1 = rootView.findViewById(id);
      if (containerBannerSize11half1 == null) {
        break missingId;
      }

      id = R.id.containerBannerSize12;
      LinearLayout containerBannerSize12 = rootView.findViewById(id);
      if (containerBannerSize12 == null) {
        break missingId;
      }

      id = R.id.containerBannerSize1half1;
      LinearLayout containerBannerSize1half1 = rootView.findViewById(id);
      if (containerBannerSize1half1 == null) {
        break missingId;
      }

      id = R.id.containerBannerSize1half1half;
      LinearLayout containerBannerSize1half1half = rootView.findViewById(id);
      if (containerBannerSize1half1half == null) {
        break missingId;
      }

      id = R.id.containerBannerSize21;
      LinearLayout containerBannerSize21 = rootView.findViewById(id);
      if (containerBannerSize21 == null) {
        break missingId;
      }

      id = R.id.containerBannerSize3;
      LinearLayout containerBannerSize3 = rootView.findViewById(id);
      if (containerBannerSize3 == null) {
        break missingId;
      }

      // From here on the ids switch to snake_case names while the local variables and fields stay
      // camelCase.
      id = R.id.img_banner_size_111_center;
      CustomImageView imgBannerSize111Center = rootView.findViewById(id);
      if (imgBannerSize111Center == null) {
        break missingId;
      }

      id = R.id.img_banner_size_111_left;
      CustomImageView imgBannerSize111Left = rootView.findViewById(id);
      if (imgBannerSize111Left == null) {
        break missingId;
      }

      id = R.id.img_banner_size_111_right;
      CustomImageView imgBannerSize111Right = rootView.findViewById(id);
      if (imgBannerSize111Right == null) {
        break missingId;
      }

      id = R.id.img_banner_size_11half1_left;
      CustomImageView imgBannerSize11half1Left = rootView.findViewById(id);
      if (imgBannerSize11half1Left == null) {
        break missingId;
      }

      id = R.id.img_banner_size_11half1_right;
      CustomImageView imgBannerSize11half1Right = rootView.findViewById(id);
      if (imgBannerSize11half1Right == null) {
        break missingId;
      }

      id = R.id.img_banner_size_12_left;
      CustomImageView imgBannerSize12Left = rootView.findViewById(id);
      if (imgBannerSize12Left == null) {
        break missingId;
      }

      id = R.id.img_banner_size_12_right;
      CustomImageView imgBannerSize12Right = rootView.findViewById(id);
      if (imgBannerSize12Right == null) {
        break missingId;
      }

      id = R.id.img_banner_size_1half1_left;
      CustomImageView imgBannerSize1half1Left = rootView.findViewById(id);
      if (imgBannerSize1half1Left == null) {
        break missingId;
      }

      id = R.id.img_banner_size_1half1_right;
      CustomImageView imgBannerSize1half1Right = rootView.findViewById(id);
      if (imgBannerSize1half1Right == null) {
        break missingId;
      }

      id = R.id.img_banner_size_1half1half_left;
      CustomImageView imgBannerSize1half1halfLeft = rootView.findViewById(id);
      if (imgBannerSize1half1halfLeft == null) {
        break missingId;
      }

      id = R.id.img_banner_size_1half1half_right;
      CustomImageView imgBannerSize1half1halfRight = rootView.findViewById(id);
      if (imgBannerSize1half1halfRight == null) {
        break missingId;
      }

      id = R.id.img_banner_size_21_left;
      CustomImageView imgBannerSize21Left = rootView.findViewById(id);
      if (imgBannerSize21Left == null) {
        break missingId;
      }

      id = R.id.img_banner_size_21_right;
      CustomImageView imgBannerSize21Right = rootView.findViewById(id);
      if (imgBannerSize21Right == null) {
        break missingId;
      }

      id = R.id.img_banner_size_3;
      CustomImageView imgBannerSize3 = rootView.findViewById(id);
      if (imgBannerSize3 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views. The root cast requires the
      // layout's top element to be a ConstraintLayout, otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new AdapterBannerDynamicBinding((ConstraintLayout) rootView, containerBannerSize111,
          containerBannerSize11half1, containerBannerSize12, containerBannerSize1half1,
          containerBannerSize1half1half, containerBannerSize21, containerBannerSize3,
          imgBannerSize111Center, imgBannerSize111Left, imgBannerSize111Right,
          imgBannerSize11half1Left, imgBannerSize11half1Right, imgBannerSize12Left,
          imgBannerSize12Right, imgBannerSize1half1Left, imgBannerSize1half1Right,
          imgBannerSize1half1halfLeft, imgBannerSize1half1halfRight, imgBannerSize21Left,
          imgBannerSize21Right, imgBannerSize3);
    }
    // getResourceName turns the numeric id left in id into its readable resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
