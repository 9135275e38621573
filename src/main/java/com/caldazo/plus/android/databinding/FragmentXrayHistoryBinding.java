/*
 * Binds the fragment_xray_history layout, a FrameLayout root with a progress bar, a RecyclerView
 * and a not-found text view. inflate creates the tree and calls bind. bind checks all three views
 * and builds the instance; if any is missing it throws a NullPointerException naming that view.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentXrayHistoryBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewWithFont textViewNotfound;

    /**
     * Private, so every instance comes from bind with all three views already confirmed non-null.
     */
    private FragmentXrayHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextViewWithFont textViewNotfound) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewNotfound = textViewNotfound;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXrayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentXrayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached by the inflater itself, so the returned view is always this layout's
        // root. The optional addView below does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_xray_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentXrayHistoryBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The checks run in order progressBar, recyclerView, textViewNotfound. If none of the
        // three is found, id stays at progressBar, the first failure.
        missingId: {
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }
            RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                id = R.id.recyclerView;
                break missingId;
            }
            TextViewWithFont textViewNotfound = rootView.findViewById(R.id.textViewNotfound);
            if (textViewNotfound == null) {
                id = R.id.textViewNotfound;
                break missingId;
            }
            // Fails with ClassCastException if the layout's outermost view is not a FrameLayout.
            return new FragmentXrayHistoryBinding((FrameLayout) rootView, progressBar,
                    recyclerView, textViewNotfound);
        }
        // Reached only by a break, so id always names the first view not found; getResourceName
        // turns it into a readable package:id/name string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
