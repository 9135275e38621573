/*
 * Binds the item_contract layout: a LinearLayout root holding three image views, two
 * RelativeLayout containers and four text views. inflate creates the tree, and bind finds the ten
 * views by ID, stopping at the first absent one to throw a NullPointerException naming it. The
 * views are then held in public final fields for callers to fill, with the root returned by
 * getRoot.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class ItemContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageIcon2;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RelativeLayout relativeCallPhone;

  @NonNull
  public final RelativeLayout relativeLocation;

  @NonNull
  public final TextViewWithFont textViewMapName;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewPhone;

  @NonNull
  public final TextViewWithFont textViewPhone2;

  /**
   * Only bind calls this, passing the root and nine views it has checked, so each field is
   * non-null and fixed for the instance's life.
   */
  private ItemContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ImageView imageIcon2, @NonNull ImageView imageLogo,
      @NonNull RelativeLayout relativeCallPhone, @NonNull RelativeLayout relativeLocation,
      @NonNull TextViewWithFont textViewMapName, @NonNull TextViewWithFont textViewName,
      @NonNull TextViewWithFont textViewPhone, @NonNull TextViewWithFont textViewPhone2) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.imageIcon2 = imageIcon2;
    this.imageLogo = imageLogo;
    this.relativeCallPhone = relativeCallPhone;
    this.relativeLocation = relativeLocation;
    this.textViewMapName = textViewMapName;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
    this.textViewPhone2 = textViewPhone2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters for the root, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the item's own root. Passing parent still
    // lets that root get layout parameters for the container it will sit in.
    View root = inflater.inflate(R.layout.item_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each of the nine checks either continues or breaks with id set. The order decides what is
    // reported: a layout missing both imageLogo and textViewPhone2 reports imageLogo.
    missingId: {
      // findViewById returns the first match under rootView, so the ID must be unique within this
      // item's tree for the right view to be bound.
      ImageView imageIcon = rootView.findViewById(R.id.imageIcon);
      if (imageIcon == null) {
        id = R.id.imageIcon;
        break missingId;
      }
      ImageView imageIcon2 = rootView.findViewById(R.id.imageIcon2);
      if (imageIcon2 == null) {
        id = R.id.imageIcon2;
        break missingId;
      }
      ImageView imageLogo = rootView.findViewById(R.id.imageLogo);
      if (imageLogo == null) {
        id = R.id.imageLogo;
        break missingId;
      }
      RelativeLayout relativeCallPhone = rootView.findViewById(R.id.relativeCallPhone);
      if (relativeCallPhone == null) {
        id = R.id.relativeCallPhone;
        break missingId;
      }
      RelativeLayout relativeLocation = rootView.findViewById(R.id.relativeLocation);
      if (relativeLocation == null) {
        id = R.id.relativeLocation;
        break missingId;
      }
      TextViewWithFont textViewMapName = rootView.findViewById(R.id.textViewMapName);
      if (textViewMapName == null) {
        id = R.id.textViewMapName;
        break missingId;
      }
      TextViewWithFont textViewName = rootView.findViewById(R.id.textViewName);
      if (textViewName == null) {
        id = R.id.textViewName;
        break missingId;
      }
      TextViewWithFont textViewPhone = rootView.findViewById(R.id.textViewPhone);
      if (textViewPhone == null) {
        id = R.id.textViewPhone;
        break missingId;
      }
      // Last lookup; reaching the return below means every field argument is non-null.
      TextViewWithFont textViewPhone2 = rootView.findViewById(R.id.textViewPhone2);
      if (textViewPhone2 == null) {
        id = R.id.textViewPhone2;
        break missingId;
      }
      // The item's outermost view must be a LinearLayout, or this cast throws ClassCastException
      // even though all nine children were found.
      return new ItemContractBinding((LinearLayout) rootView, imageIcon, imageIcon2, imageLogo,
          relativeCallPhone, relativeLocation, textViewMapName, textViewName, textViewPhone,
          textViewPhone2);
    }
    // Only reachable by a break, so id is assigned. The full resource name, such as
    // <package>:id/textViewPhone, makes the failing view easy to identify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
