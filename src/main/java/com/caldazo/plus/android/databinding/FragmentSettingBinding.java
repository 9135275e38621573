/*
 * Gives typed access to the settings menu layout: four ImageView icons, four RelativeLayout
 * containers and five TextViewWithFont labels, all required. Either inflate overload builds the
 * tree from R.layout.fragment_setting and hands the root to bind. bind looks up the thirteen ids
 * in a fixed order and constructs the binding only when every one is present. A missing id aborts
 * with a NullPointerException carrying that id's resource name, so a returned instance has no null
 * fields. getRoot returns the top LinearLayout so the whole tree can be placed in a container.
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

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ImageView imageViewIconLogout;

  @NonNull
  public final ImageView imageViewIconPolicy;

  @NonNull
  public final ImageView imageViewIconSetting;

  @NonNull
  public final RelativeLayout relativeLayoutDetails;

  @NonNull
  public final RelativeLayout relativeLayoutLogout;

  @NonNull
  public final RelativeLayout relativeLayoutPolicy;

  @NonNull
  public final RelativeLayout relativeLayoutSetting;

  @NonNull
  public final TextViewWithFont textViewTitleLogout;

  @NonNull
  public final TextViewWithFont textViewTitlePer;

  @NonNull
  public final TextViewWithFont textViewTitlePolicy;

  @NonNull
  public final TextViewWithFont textViewTitleSetting;

  @NonNull
  public final TextViewWithFont textViewVersion;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewIcon,
      @NonNull ImageView imageViewIconLogout, @NonNull ImageView imageViewIconPolicy,
      @NonNull ImageView imageViewIconSetting, @NonNull RelativeLayout relativeLayoutDetails,
      @NonNull RelativeLayout relativeLayoutLogout, @NonNull RelativeLayout relativeLayoutPolicy,
      @NonNull RelativeLayout relativeLayoutSetting, @NonNull TextViewWithFont textViewTitleLogout,
      @NonNull TextViewWithFont textViewTitlePer, @NonNull TextViewWithFont textViewTitlePolicy,
      @NonNull TextViewWithFont textViewTitleSetting, @NonNull TextViewWithFont textViewVersion) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewIconLogout = imageViewIconLogout;
    this.imageViewIconPolicy = imageViewIconPolicy;
    this.imageViewIconSetting = imageViewIconSetting;
    this.relativeLayoutDetails = relativeLayoutDetails;
    this.relativeLayoutLogout = relativeLayoutLogout;
    this.relativeLayoutPolicy = relativeLayoutPolicy;
    this.relativeLayoutSetting = relativeLayoutSetting;
    this.textViewTitleLogout = textViewTitleLogout;
    this.textViewTitlePer = textViewTitlePer;
    this.textViewTitlePolicy = textViewTitlePolicy;
    this.textViewTitleSetting = textViewTitleSetting;
    this.textViewVersion = textViewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates detached, with no parent, and binds the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root and
    // not the parent. That root is what bind and getRoot expect.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; a null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so leaving the block by break keeps the id of the
    // first absent view. For example, if imageViewIconPolicy is absent, id is
    // R.id.imageViewIconPolicy at the break, and the ten later lookups never run.
    missingId: {
      id = R.id.imageViewIcon;
      // findViewById searches rootView itself and all its descendants. Its generic result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException
      // instead of taking the null path.
      ImageView imageViewIcon = rootView.findViewById(id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewIconLogout;
      ImageView imageViewIconLogout = rootView.findViewById(id);
      if (imageViewIconLogout == null) {
        break missingId;
      }

      id = R.id.imageViewIconPolicy;
      ImageView imageViewIconPolicy = rootView.findViewById(id);
      if (imageViewIconPolicy == null) {
        break missingId;
      }

      id = R.id.imageViewIconSetting;
      ImageView imageViewIconSetting = rootView.findViewById(id);
      if (imageViewIconSetting == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDetails;
      RelativeLayout relativeLayoutDetails = rootView.findViewById(id);
      if (relativeLayoutDetails == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLogout;
      RelativeLayout relativeLayoutLogout = rootView.findViewById(id);
      if (relativeLayoutLogout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPolicy;
      RelativeLayout relativeLayoutPolicy = rootView.findViewById(id);
      if (relativeLayoutPolicy == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSetting;
      RelativeLayout relativeLayoutSetting = rootView.findViewById(id);
      if (relativeLayoutSetting == null) {
        break missingId;
      }

      id = R.id.textViewTitleLogout;
      TextViewWithFont textViewTitleLogout = rootView.findViewById(id);
      if (textViewTitleLogout == null) {
        break missingId;
      }

      id = R.id.textViewTitlePer;
      TextViewWithFont textViewTitlePer = rootView.findViewById(id);
      if (textViewTitlePer == null) {
        break missingId;
      }

      id = R.id.textViewTitlePolicy;
      TextViewWithFont textViewTitlePolicy = rootView.findViewById(id);
      if (textViewTitlePolicy == null) {
        break missingId;
      }

      id = R.id.textViewTitleSetting;
      TextViewWithFont textViewTitleSetting = rootView.findViewById(id);
      if (textViewTitleSetting == null) {
        break missingId;
      }

      id = R.id.textViewVersion;
      TextViewWithFont textViewVersion = rootView.findViewById(id);
      if (textViewVersion == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, imageViewIcon, imageViewIconLogout,
          imageViewIconPolicy, imageViewIconSetting, relativeLayoutDetails, relativeLayoutLogout,
          relativeLayoutPolicy, relativeLayoutSetting, textViewTitleLogout, textViewTitlePer,
          textViewTitlePolicy, textViewTitleSetting, textViewVersion);
    }
    // getResourceName turns the stored id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
