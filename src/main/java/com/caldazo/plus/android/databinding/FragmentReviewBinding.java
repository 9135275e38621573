/*
 * Gives typed access to the views of the fragment_review layout: a confirm button, three cards, a
 * text field, two rating bars, footer and toolbar parts. inflate builds the tree from the layout
 * and passes it to bind, which resolves twelve ids in a fixed order. It returns an instance only
 * when every one resolves; otherwise it throws naming the first id that is absent. Unlike a nested
 * include binding, toolBarIn is bound here as a plain FrameLayout, while toolBar and
 * textViewToolbarTitle are looked up from the root directly.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * Every field is final and assigned once through the private constructor, which bind alone calls
 * after checking that each view is present.
 */
public final class FragmentReviewBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReviewConfirm;

  @NonNull
  public final CardView cvReviewRating;

  @NonNull
  public final CardView cvReviewRecommendFriend;

  @NonNull
  public final CardView cvReviewRecommendMore;

  @NonNull
  public final EditText edReviewRecommend;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RatingBar rbRecommendFriend;

  @NonNull
  public final RatingBar rbReviewStart;

  @NonNull
  public final TextViewWithFont textViewToolbarTitle;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Held as the FrameLayout itself rather than as a binding object, so the views inside it are
   * reached through the separate toolBar and textViewToolbarTitle fields.
   */
  @NonNull
  public final FrameLayout toolBarIn;

  private FragmentReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReviewConfirm,
      @NonNull CardView cvReviewRating, @NonNull CardView cvReviewRecommendFriend,
      @NonNull CardView cvReviewRecommendMore, @NonNull EditText edReviewRecommend,
      @NonNull ImageView imageHome, @NonNull ConstraintLayout layoutFooter,
      @NonNull RatingBar rbRecommendFriend, @NonNull RatingBar rbReviewStart,
      @NonNull TextViewWithFont textViewToolbarTitle, @NonNull Toolbar toolBar,
      @NonNull FrameLayout toolBarIn) {
    this.rootView = rootView;
    this.btnReviewConfirm = btnReviewConfirm;
    this.cvReviewRating = cvReviewRating;
    this.cvReviewRecommendFriend = cvReviewRecommendFriend;
    this.cvReviewRecommendMore = cvReviewRecommendMore;
    this.edReviewRecommend = edReviewRecommend;
    this.imageHome = imageHome;
    this.layoutFooter = layoutFooter;
    this.rbRecommendFriend = rbRecommendFriend;
    this.rbReviewStart = rbReviewStart;
    this.textViewToolbarTitle = textViewToolbarTitle;
    this.toolBar = toolBar;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment depends only on the check below.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root that was just attached stays in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw, with id holding the last id assigned, which is
    // the one that was not found.
    missingId: {
      id = R.id.btnReviewConfirm;
      Button btnReviewConfirm = rootView.findViewById(id);
      if (btnReviewConfirm == null) {
        break missingId;
      }

      // Field names differ from some resource ids: R.id.cv_review_rating feeds cvReviewRating, and
      // a missing view is reported by the id's resource name, not by the field name.
      id = R.id.cv_review_rating;
      CardView cvReviewRating = rootView.findViewById(id);
      if (cvReviewRating == null) {
        break missingId;
      }

      id = R.id.cv_review_recommend_friend;
      CardView cvReviewRecommendFriend = rootView.findViewById(id);
      if (cvReviewRecommendFriend == null) {
        break missingId;
      }

      id = R.id.cv_review_recommend_more;
      CardView cvReviewRecommendMore = rootView.findViewById(id);
      if (cvReviewRecommendMore == null) {
        break missingId;
      }

      id = R.id.ed_review_recommend;
      EditText edReviewRecommend = rootView.findViewById(id);
      if (edReviewRecommend == null) {
        break missingId;
      }

      id = R.id.imageHome;
      ImageView imageHome = rootView.findViewById(id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      ConstraintLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.rb_recommend_friend;
      RatingBar rbRecommendFriend = rootView.findViewById(id);
      if (rbRecommendFriend == null) {
        break missingId;
      }

      // Example: if rb_recommend_friend resolves but rb_review_start does not, id stays at
      // R.id.rb_review_start and later lookups such as toolBar never run.
      id = R.id.rb_review_start;
      RatingBar rbReviewStart = rootView.findViewById(id);
      if (rbReviewStart == null) {
        break missingId;
      }

      id = R.id.textViewToolbarTitle;
      TextViewWithFont textViewToolbarTitle = rootView.findViewById(id);
      if (textViewToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Resolved from the root like the others; toolBar and textViewToolbarTitle are also searched
      // from the root, so they are found wherever they sit in the tree.
      id = R.id.toolBarIn;
      FrameLayout toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and only after all
      // twelve lookups have succeeded.
      return new FragmentReviewBinding((RelativeLayout) rootView, btnReviewConfirm, cvReviewRating,
          cvReviewRecommendFriend, cvReviewRecommendMore, edReviewRecommend, imageHome,
          layoutFooter, rbRecommendFriend, rbReviewStart, textViewToolbarTitle, toolBar, toolBarIn);
    }
    // getResourceName yields the package:type/entry form of the failing id and throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
