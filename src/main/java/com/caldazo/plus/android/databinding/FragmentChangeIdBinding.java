/*
 * Wraps the change-ID layout: an ID text field, two AppCompatRadioButton choices and the shared
 * toolbar bound as a nested LayoutToolbarBinding. inflate inflates the layout and hands the root
 * to bind. bind resolves the children in order, binds the toolbar root through
 * LayoutToolbarBinding.bind, and throws a NullPointerException naming the first missing id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.EditTextWithFont;

public final class FragmentChangeIdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithFont editTextId;

  @NonNull
  public final AppCompatRadioButton radioIdCard;

  @NonNull
  public final AppCompatRadioButton radioPassword;

  /**
   * Nested binding, so toolbar views are reached as toolBarIn's own fields rather than through
   * this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  private FragmentChangeIdBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithFont editTextId, @NonNull AppCompatRadioButton radioIdCard,
      @NonNull AppCompatRadioButton radioPassword, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.editTextId = editTextId;
    this.radioIdCard = radioIdCard;
    this.radioPassword = radioPassword;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.editTextId;
      EditTextWithFont editTextId = rootView.findViewById(id);
      if (editTextId == null) {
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

      // The toolbar is checked last; only its root is looked up here, and the nested bind finds
      // what lies inside it.
      id = R.id.toolBarIn;
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // The root must be a RelativeLayout or the cast fails; the two radio buttons are passed as
      // separate fields, not as a group.
      return new FragmentChangeIdBinding((RelativeLayout) rootView, editTextId, radioIdCard,
          radioPassword, binding_toolBarIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
