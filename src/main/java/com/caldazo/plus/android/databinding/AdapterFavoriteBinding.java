/*
 * Binds adapter_favorite, a CardView item with two ImageViews and two TextViewWithFont views.
 * inflate creates the card and passes it to bind, which looks up imageViewMore, imageViewProfile,
 * textViewCd and textViewName in that order. The holder is built only when all four exist.
 * Otherwise the NullPointerException names the first id that failed, and later ids are not
 * searched.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * The root is a CardView, so getRoot returns the card itself rather than a wrapper around it.
 */
public final class AdapterFavoriteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewProfile;

  /**
   * Required like every other field, and passed to the constructor third, after the two images, in
   * the same position bind supplies it.
   */
  @NonNull
  public final TextViewWithFont textViewCd;

  @NonNull
  public final TextViewWithFont textViewName;

  private AdapterFavoriteBinding(@NonNull CardView rootView, @NonNull ImageView imageViewMore,
      @NonNull ImageView imageViewProfile, @NonNull TextViewWithFont textViewCd,
      @NonNull TextViewWithFont textViewName) {
    this.rootView = rootView;
    this.imageViewMore = imageViewMore;
    this.imageViewProfile = imageViewProfile;
    this.textViewCd = textViewCd;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the card its layout params without adding it, and the addView below runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if imageViewMore and imageViewProfile exist but textViewCd does not, id is
      // R.id.textViewCd when the block exits. The message then reads "Missing required view with
      // ID: " followed by that resource name.
      id = R.id.imageViewMore;
      ImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.textViewCd;
      TextViewWithFont textViewCd = rootView.findViewById(id);
      if (textViewCd == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, and the cast requires the layout's root
      // element to be a CardView.
      return new AdapterFavoriteBinding((CardView) rootView, imageViewMore, imageViewProfile,
          textViewCd, textViewName);
    }
    // The name comes from the last id tried, which is the first one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
