/*
 * Binds the single textViewDisease child of an inflated adapter_select_disease layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind returns a binding when that one id
 * is found and throws NullPointerException naming it when it is not.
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

public final class AdapterSelectDiseaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewWithFont textViewDisease;

    private AdapterSelectDiseaseBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewWithFont textViewDisease) {
        this.rootView = rootView;
        this.textViewDisease = textViewDisease;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSelectDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSelectDiseaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout's root is what comes back. addView attaches it
        // when asked, and needs parent to be non-null in that case.
        View root = inflater.inflate(R.layout.adapter_select_disease, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSelectDiseaseBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textViewDisease;
            TextViewWithFont textViewDisease = rootView.findViewById(id);
            if (textViewDisease == null) {
                break missingId;
            }

            // adapter_select_disease must have a LinearLayout root for this cast; otherwise
            // ClassCastException is thrown.
            return new AdapterSelectDiseaseBinding((LinearLayout) rootView, textViewDisease);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
