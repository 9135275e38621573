/*
 * Collects typed references to every view of R.layout.fragment_feedback so callers use fields
 * instead of ID lookups. inflate builds the tree from that layout, attaches it to the parent
 * itself when asked, and hands the root to bind. bind finds each view by ID beneath the root,
 * wraps the included toolbar in its own LayoutToolbarBinding, and passes everything to the private
 * constructor. If any view is absent, bind throws instead of returning, and getRoot afterwards
 * returns the same root that was bound.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * Fields are public final and set once in the constructor, so each keeps pointing at the same view
 * for the life of this object. None can be null, because bind refuses to build an instance
 * otherwise.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonChinaTown;

  @NonNull
  public final ButtonWithFont buttonChomburi;

  @NonNull
  public final ButtonWithFont buttonSrinakarin;

  @NonNull
  public final ButtonWithFont buttonSriracha;

  @NonNull
  public final ButtonWithFont buttonSubmit;

  @NonNull
  public final ButtonWithFont buttonSukhumvit;

  @NonNull
  public final ButtonWithFont buttonThonburi;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditTextWithFont editTextMessage;

  @NonNull
  public final EditTextWithFont editTextTopic;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutBranch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewWithFont textView;

  @NonNull
  public final TextViewWithFont textViewBranch;

  @NonNull
  public final TextViewWithFont textViewMessage;

  @NonNull
  public final TextViewWithFont textViewTopic;

  /**
   * This is a nested binding for the included toolbar layout rather than a View, so the toolbar's
   * inner views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  /**
   * Private so that bind is the only way in, which means every argument has already passed its
   * null check.
   */
  private FragmentFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonChinaTown, @NonNull ButtonWithFont buttonChomburi,
      @NonNull ButtonWithFont buttonSrinakarin, @NonNull ButtonWithFont buttonSriracha,
      @NonNull ButtonWithFont buttonSubmit, @NonNull ButtonWithFont buttonSukhumvit,
      @NonNull ButtonWithFont buttonThonburi, @NonNull CheckBox checkBox,
      @NonNull EditTextWithFont editTextMessage, @NonNull EditTextWithFont editTextTopic,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayoutBranch,
      @NonNull ScrollView scrollView, @NonNull TextViewWithFont textView,
      @NonNull TextViewWithFont textViewBranch, @NonNull TextViewWithFont textViewMessage,
      @NonNull TextViewWithFont textViewTopic, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.buttonChinaTown = buttonChinaTown;
    this.buttonChomburi = buttonChomburi;
    this.buttonSrinakarin = buttonSrinakarin;
    this.buttonSriracha = buttonSriracha;
    this.buttonSubmit = buttonSubmit;
    this.buttonSukhumvit = buttonSukhumvit;
    this.buttonThonburi = buttonThonburi;
    this.checkBox = checkBox;
    this.editTextMessage = editTextMessage;
    this.editTextTopic = editTextTopic;
    this.linearLayout = linearLayout;
    this.linearLayoutBranch = linearLayoutBranch;
    this.scrollView = scrollView;
    this.textView = textView;
    this.textViewBranch = textViewBranch;
    this.textViewMessage = textViewMessage;
    this.textViewTopic = textViewTopic;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent the inflater has nothing to build
    // LayoutParams against, so the root's layout_ attributes are not applied until something adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching is wanted. Passing parent
    // still lets the inflater turn the root's layout_ attributes into LayoutParams suited to that
    // parent.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      // Attaching by hand afterwards keeps inflate returning the layout's own root view, whereas
      // inflating with attach true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one that is missing.
    int id;
    // Every failed check breaks out of this labelled block, skipping the return and landing at the
    // throw with id still set to the view that was not found. For example, if the layout lacks
    // buttonSubmit, the four button lookups before it succeed, id is R.id.buttonSubmit at the
    // break, and the message names that ID.
    missingId: {
      id = R.id.buttonChinaTown;
      // findViewById searches rootView and all its descendants, so the view may sit at any depth.
      ButtonWithFont buttonChinaTown = rootView.findViewById(id);
      if (buttonChinaTown == null) {
        break missingId;
      }

      id = R.id.buttonChomburi;
      ButtonWithFont buttonChomburi = rootView.findViewById(id);
      if (buttonChomburi == null) {
        break missingId;
      }

      id = R.id.buttonSrinakarin;
      ButtonWithFont buttonSrinakarin = rootView.findViewById(id);
      if (buttonSrinakarin == null) {
        break missingId;
      }

      id = R.id.buttonSriracha;
      ButtonWithFont buttonSriracha = rootView.findViewById(id);
      if (buttonSriracha == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      ButtonWithFont buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.buttonSukhumvit;
      ButtonWithFont buttonSukhumvit = rootView.findViewById(id);
      if (buttonSukhumvit == null) {
        break missingId;
      }

      id = R.id.buttonThonburi;
      ButtonWithFont buttonThonburi = rootView.findViewById(id);
      if (buttonThonburi == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditTextWithFont editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextTopic;
      EditTextWithFont editTextTopic = rootView.findViewById(id);
      if (editTextTopic == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBranch;
      LinearLayout linearLayoutBranch = rootView.findViewById(id);
      if (linearLayoutBranch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewWithFont textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewBranch;
      TextViewWithFont textViewBranch = rootView.findViewById(id);
      if (textViewBranch == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextViewWithFont textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTopic;
      TextViewWithFont textViewTopic = rootView.findViewById(id);
      if (textViewTopic == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      // The toolbar is the root of an included layout, so it is fetched as a plain View and its
      // own children are resolved by LayoutToolbarBinding.bind rather than here.
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // The cast needs the layout's root to be a RelativeLayout, and any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentFeedbackBinding((RelativeLayout) rootView, buttonChinaTown, buttonChomburi,
          buttonSrinakarin, buttonSriracha, buttonSubmit, buttonSukhumvit, buttonThonburi, checkBox,
          editTextMessage, editTextTopic, linearLayout, linearLayoutBranch, scrollView, textView,
          textViewBranch, textViewMessage, textViewTopic, binding_toolBarIn);
    }
    // getResourceName turns the numeric ID into its package:id/name form so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
