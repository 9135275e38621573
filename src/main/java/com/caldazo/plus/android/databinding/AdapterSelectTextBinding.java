/*
 * Wraps an inflated adapter_select_text layout, a LinearLayout root holding one TextViewWithFont
 * with id textView. inflate produces the tree and bind resolves that child. bind either returns
 * the binding or throws NullPointerException whose message names the missing id.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterSelectTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewWithFont textView;

    /**
     * Private, so instances come only from bind after its null check passed.
     */
    private AdapterSelectTextBinding(@NonNull LinearLayout rootView, @NonNull TextViewWithFont textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; addView attaches the row when attachToParent is
        // true, and throws NullPointerException then if parent is null.
        View root = inflater.inflate(R.layout.adapter_select_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textView;
            TextViewWithFont textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast needs adapter_select_text's root to be a LinearLayout, or it throws
            // ClassCastException.
            return new AdapterSelectTextBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
