/*
 * Binds the dialog_fragment_regis_show_hn layout to typed fields: a LinearLayout root with a
 * button, an image, a RecyclerView and three TextViewWithFont labels. Both inflate methods end in
 * bind, which makes six findViewById lookups in a fixed order and keeps the current id in one
 * variable. The first null breaks out of the labeled block so the NullPointerException can name
 * that id. Only a full set of six reaches the constructor.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class DialogFragmentRegisShowHnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonWithFont button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recyclerViewHN;

  @NonNull
  public final TextViewWithFont textViewDetail;

  @NonNull
  public final TextViewWithFont textViewDetailTwo;

  @NonNull
  public final TextViewWithFont textViewTitle;

  private DialogFragmentRegisShowHnBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont button, @NonNull ImageView image,
      @NonNull RecyclerView recyclerViewHN, @NonNull TextViewWithFont textViewDetail,
      @NonNull TextViewWithFont textViewDetailTwo, @NonNull TextViewWithFont textViewTitle) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.recyclerViewHN = recyclerViewHN;
    this.textViewDetail = textViewDetail;
    this.textViewDetailTwo = textViewDetailTwo;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRegisShowHnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRegisShowHnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for the root's layout
    // params. addView below does the attaching and requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_regis_show_hn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRegisShowHnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      ButtonWithFont button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so the RecyclerView may sit at any
      // depth under the root.
      id = R.id.recyclerViewHN;
      RecyclerView recyclerViewHN = rootView.findViewById(id);
      if (recyclerViewHN == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TextViewWithFont textViewDetail = rootView.findViewById(id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewDetailTwo;
      TextViewWithFont textViewDetailTwo = rootView.findViewById(id);
      if (textViewDetailTwo == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextViewWithFont textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null, which keeps the @NonNull promise on
      // every field.
      return new DialogFragmentRegisShowHnBinding((LinearLayout) rootView, button, image,
          recyclerViewHN, textViewDetail, textViewDetailTwo, textViewTitle);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
