/*
 * Exposes the two TextViewWithFont children of an inflated adapter_result_history layout, a
 * FrameLayout root, as fields named textViewIcdCode and textViewIcdDes. inflate builds the tree
 * and hands it to bind. bind locates each child by id, in that order, and throws
 * NullPointerException naming the first one it cannot find. A returned instance therefore holds
 * both views.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterResultHistoryBinding implements ViewBinding {
    /**
     * Typed as FrameLayout to match bind's cast, so getRoot needs no cast by callers.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewWithFont textViewIcdCode;

    @NonNull
    public final TextViewWithFont textViewIcdDes;

    private AdapterResultHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextViewWithFont textViewIcdCode,
            @NonNull TextViewWithFont textViewIcdDes) {
        this.rootView = rootView;
        this.textViewIcdCode = textViewIcdCode;
        this.textViewIcdDes = textViewIcdDes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params; attaching is left to addView, which
        // throws NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.adapter_result_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterResultHistoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textViewIcdCode;
            TextViewWithFont textViewIcdCode = rootView.findViewById(id);
            if (textViewIcdCode == null) {
                break missingId;
            }

            id = R.id.textViewIcdDes;
            TextViewWithFont textViewIcdDes = rootView.findViewById(id);
            if (textViewIcdDes == null) {
                break missingId;
            }

            return new AdapterResultHistoryBinding((FrameLayout) rootView, textViewIcdCode, textViewIcdDes);
        }
        // The resource name is read only after a lookup failed; for a missing textViewIcdDes the
        // message ends in id/textViewIcdDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
