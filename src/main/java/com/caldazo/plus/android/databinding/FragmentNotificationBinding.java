/*
 * Binds the notification layout to typed references: a LinearLayout root holding an icon, a text
 * view, a second LinearLayout, a progress bar and a RecyclerView. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up every child by id and builds an instance
 * only when all five exist; otherwise it throws a NullPointerException. The fields are final and
 * set once by the private constructor, so an instance never holds a null view.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextViewWithFont imageViewText;

  @NonNull
  public final LinearLayout linearLayoutNotData;

  /**
   * This field is resolved from the layout id progress_bar, whose name differs from the field's.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon, @NonNull TextViewWithFont imageViewText,
      @NonNull LinearLayout linearLayoutNotData, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.imageViewText = imageViewText;
    this.linearLayoutNotData = linearLayoutNotData;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params, so the root's layout_* attributes
    // are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, which
    // is the view bind expects. A non-null parent still supplies matching layout params. Attaching
    // is then done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id whose lookup
      // failed.
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = rootView.findViewById(R.id.imageViewIcon);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.imageViewText;
      TextViewWithFont imageViewText = rootView.findViewById(R.id.imageViewText);
      if (imageViewText == null) {
        break missingId;
      }

      id = R.id.linearLayoutNotData;
      LinearLayout linearLayoutNotData = rootView.findViewById(R.id.linearLayoutNotData);
      if (linearLayoutNotData == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentNotificationBinding((LinearLayout) rootView, imageViewIcon, imageViewText,
          linearLayoutNotData, progressBar, recyclerView);
    }
    // For example, if the icon and text are found but linearLayoutNotData is not, id holds
    // R.id.linearLayoutNotData here. getResourceName turns that int into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
