/*
 * Binds the single TextViewWithFont with id textView inside an inflated adapter_text layout, a
 * FrameLayout root. inflate creates the tree and bind resolves the child. bind returns the
 * binding, or throws NullPointerException naming the id if the view is absent.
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

public final class AdapterTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewWithFont textView;

    private AdapterTextBinding(@NonNull FrameLayout rootView, @NonNull TextViewWithFont textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater only borrows parent for layout params. Attaching is done by addView when
        // attachToParent is true, which needs parent non-null.
        View root = inflater.inflate(R.layout.adapter_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textView;
            TextViewWithFont textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // adapter_text's root has to be a FrameLayout for this cast; otherwise
            // ClassCastException is thrown.
            return new AdapterTextBinding((FrameLayout) rootView, textView);
        }
        // Reached only when textView was not found; the message then ends in id/textView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
