/*
 * Gives typed access to the form views of the fragment_register layout, including a nested toolbar
 * binding. inflate builds the tree from the layout and passes it to bind; bind can also be given a
 * tree that is already inflated. bind looks up twelve views by id in a fixed order, then hands the
 * toolBarIn view to LayoutToolbarBinding.bind and stores the object that call returns instead of
 * the raw view. An instance is returned only when every lookup succeeds; otherwise the first
 * absent id is reported by resource name.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * All fields are final and set once by the private constructor, which only bind reaches, so a held
 * instance always refers to one fixed view tree.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditTextWithFont editTextEmail;

  @NonNull
  public final EditTextWithFont editTextId;

  @NonNull
  public final EditTextWithFont editTextName;

  @NonNull
  public final EditTextWithFont editTextPassword;

  @NonNull
  public final EditTextWithFont editTextSurname;

  /**
   * radioIdCard and radioPassword are held as AppCompatRadioButton, so bind needs those ids to
   * resolve to views of that type.
   */
  @NonNull
  public final AppCompatRadioButton radioIdCard;

  @NonNull
  public final AppCompatRadioButton radioPassword;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final TextViewWithFont textView;

  @NonNull
  public final TextViewWithFont textViewDate;

  @NonNull
  public final TextViewWithFont textViewName;

  /**
   * A binding object for the included toolbar rather than a view; its own fields give access to
   * the toolbar's children.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  private FragmentRegisterBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonNext,
      @NonNull EditTextWithFont editTextEmail, @NonNull EditTextWithFont editTextId,
      @NonNull EditTextWithFont editTextName, @NonNull EditTextWithFont editTextPassword,
      @NonNull EditTextWithFont editTextSurname, @NonNull AppCompatRadioButton radioIdCard,
      @NonNull AppCompatRadioButton radioPassword, @NonNull Spinner spinnerTitle,
      @NonNull TextViewWithFont textView, @NonNull TextViewWithFont textViewDate,
      @NonNull TextViewWithFont textViewName, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editTextEmail = editTextEmail;
    this.editTextId = editTextId;
    this.editTextName = editTextName;
    this.editTextPassword = editTextPassword;
    this.editTextSurname = editTextSurname;
    this.radioIdCard = radioIdCard;
    this.radioPassword = radioPassword;
    this.spinnerTitle = spinnerTitle;
    this.textView = textView;
    this.textViewDate = textViewDate;
    this.textViewName = textViewName;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, which keeps the attach step below under the caller's
    // control.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup leaves the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below jumps past the return to the throw, with id still holding the
    // id of the view that was not found.
    missingId: {
      // Lookups run in field order and the first miss ends the search; for example, if editTextId
      // is absent, nothing after it is checked and R.id.editTextId is reported.
      id = R.id.buttonNext;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditTextWithFont editTextEmail = rootView.findViewById(id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextId;
      EditTextWithFont editTextId = rootView.findViewById(id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.editTextName;
      EditTextWithFont editTextName = rootView.findViewById(id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditTextWithFont editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextSurname;
      EditTextWithFont editTextSurname = rootView.findViewById(id);
      if (editTextSurname == null) {
        break missingId;
      }

      id = R.id.radioIdCard;
      AppCompatRadioButton radioIdCard = rootView.findViewById(id);
      if (radioIdCard == null) {
        break missingId;
      }

      id = R.id.radioPassword;
      AppCompatRadioButton radioPassword = rootView.findViewById(id);
      if (radioPassword == null) {
        break missingId;
      }

      id = R.id.spinnerTitle;
      Spinner spinnerTitle = rootView.findViewById(id);
      if (spinnerTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextViewWithFont textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextViewWithFont textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by LayoutToolbarBinding.bind in the next step.
      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      // This runs only after toolBarIn is found, so any failure raised inside the nested bind
      // comes from that call, not from the missing-id path below.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new FragmentRegisterBinding((RelativeLayout) rootView, buttonNext, editTextEmail,
          editTextId, editTextName, editTextPassword, editTextSurname, radioIdCard, radioPassword,
          spinnerTitle, textView, textViewDate, textViewName, binding_toolBarIn);
    }
    // getResourceName turns the numeric id into its package:type/entry name and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
