/*
 * Binds the payment layout, a RelativeLayout root, to a progress bar, a RecyclerView, a text view
 * and the included toolbar. inflate creates the layout and passes its root to bind, which checks
 * each child in turn. For the toolbar, bind hands the found view to LayoutToolbarBinding.bind, so
 * its inner views are reached through the nested binding. A child that cannot be found ends bind
 * with a NullPointerException carrying that child's resource name.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewWithFont textViewNoPayment;

  /**
   * This holds a nested binding rather than a View, so the toolbar's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  private FragmentPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextViewWithFont textViewNoPayment, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textViewNoPayment = textViewNoPayment;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root when it goes to bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookups run in field order, and id always holds the id of the lookup in progress, so a
      // break reports that view.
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

      id = R.id.textViewNoPayment;
      TextViewWithFont textViewNoPayment = rootView.findViewById(R.id.textViewNoPayment);
      if (textViewNoPayment == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      // Only the root of the included layout is checked here. Its inner views are resolved by the
      // nested bind call that follows.
      View toolBarIn = rootView.findViewById(R.id.toolBarIn);
      if (toolBarIn == null) {
        break missingId;
      }
      // This runs only after the null check, so it always receives a non-null view. Any exception
      // it throws is not caught by this method.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentPaymentBinding((RelativeLayout) rootView, progressBar, recyclerView,
          textViewNoPayment, binding_toolBarIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
