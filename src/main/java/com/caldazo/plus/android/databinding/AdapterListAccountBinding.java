/*
 * Binds the adapter_list_account layout, holding a profile image and a name text view under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which finds both children by
 * id and throws for the first one missing.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterListAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextViewWithFont textName;

  private AdapterListAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageProfile, @NonNull TextViewWithFont textName) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true, it is added to
    // parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_list_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListAccountBinding bind(@NonNull View rootView) {
    int id;
    // If imageProfile is missing, id is R.id.imageProfile at the break, so the exception names it
    // and textName is never checked.
    missingId: {
      id = R.id.imageProfile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.textName;
      TextViewWithFont textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after both lookups pass; a root of another type throws
      // ClassCastException.
      return new AdapterListAccountBinding((RelativeLayout) rootView, imageProfile, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
