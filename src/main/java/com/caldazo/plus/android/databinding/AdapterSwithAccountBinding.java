/*
 * Holds an ImageView and four TextViewWithFont children of an inflated adapter_swith_account
 * layout, whose root is a RelativeLayout. Callers reach them through final fields. Each inflate
 * overload passes the new tree to bind. bind looks up the five ids in declaration order and
 * returns an instance only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first id that was not found.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterSwithAccountBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, the type bind casts the root to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageProfile;

    @NonNull
    public final TextViewWithFont textName;

    @NonNull
    public final TextViewWithFont textViewHN;

    @NonNull
    public final TextViewWithFont textViewName;

    @NonNull
    public final TextViewWithFont textViewSite;

    private AdapterSwithAccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageProfile,
            @NonNull TextViewWithFont textName, @NonNull TextViewWithFont textViewHN,
            @NonNull TextViewWithFont textViewName, @NonNull TextViewWithFont textViewSite) {
        this.rootView = rootView;
        this.imageProfile = imageProfile;
        this.textName = textName;
        this.textViewHN = textViewHN;
        this.textViewName = textViewName;
        this.textViewSite = textViewSite;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterSwithAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterSwithAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent contributes layout params but is not attached to by the inflater. The addView
        // call does that, throwing NullPointerException if attachToParent is true while parent is
        // null.
        View root = inflater.inflate(R.layout.adapter_swith_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterSwithAccountBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // textName and textViewName are separate ids, each needing its own view. If both are
        // absent the error names textName, the earlier check.
        missingId: {
            id = R.id.imageProfile;
            ImageView imageProfile = rootView.findViewById(id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.textName;
            TextViewWithFont textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.textViewHN;
            TextViewWithFont textViewHN = rootView.findViewById(id);
            if (textViewHN == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextViewWithFont textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewSite;
            TextViewWithFont textViewSite = rootView.findViewById(id);
            if (textViewSite == null) {
                break missingId;
            }

            // A root other than RelativeLayout in adapter_swith_account makes this cast throw
            // ClassCastException.
            return new AdapterSwithAccountBinding((RelativeLayout) rootView, imageProfile, textName, textViewHN,
                    textViewName, textViewSite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
