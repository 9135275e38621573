/*
 * Wraps an inflated adapter_text_payment layout, a FrameLayout root with one TextViewWithFont
 * whose id is textView. inflate leads into bind, which looks that child up. bind either returns a
 * binding holding it or throws NullPointerException naming the missing id.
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

public final class AdapterTextPaymentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextViewWithFont textView;

    /**
     * Private, so the only way in is bind, which has already ruled out a null textView.
     */
    private AdapterTextPaymentBinding(@NonNull FrameLayout rootView, @NonNull TextViewWithFont textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterTextPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTextPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used for layout params only; addView attaches the row afterwards and throws
        // NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.adapter_text_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTextPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textView;
            TextViewWithFont textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless adapter_text_payment's root is a
            // FrameLayout.
            return new AdapterTextPaymentBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
