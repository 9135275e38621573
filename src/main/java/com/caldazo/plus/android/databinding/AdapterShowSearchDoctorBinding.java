/*
 * Gives field access to a profile ImageView and two TextViewWithFont views in an inflated
 * adapter_show_search_doctor layout with a CardView root. Inflating always goes through bind. bind
 * finds imageViewProfile, textViewCd and textViewName in that order and builds the binding only if
 * all three exist. Otherwise it throws NullPointerException naming the first id it failed to find.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterShowSearchDoctorBinding implements ViewBinding {
    /**
     * Held with its concrete CardView type so getRoot returns it without a cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imageViewProfile;

    @NonNull
    public final TextViewWithFont textViewCd;

    @NonNull
    public final TextViewWithFont textViewName;

    private AdapterShowSearchDoctorBinding(@NonNull CardView rootView, @NonNull ImageView imageViewProfile,
            @NonNull TextViewWithFont textViewCd, @NonNull TextViewWithFont textViewName) {
        this.rootView = rootView;
        this.imageViewProfile = imageViewProfile;
        this.textViewCd = textViewCd;
        this.textViewName = textViewName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShowSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are made from the root's layout_ attributes at this
        // point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShowSearchDoctorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; the addView below
        // attaches it and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_show_search_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShowSearchDoctorBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.imageViewProfile;
            ImageView imageViewProfile = rootView.findViewById(id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.textViewCd;
            TextViewWithFont textViewCd = rootView.findViewById(id);
            if (textViewCd == null) {
                break missingId;
            }

            id = R.id.textViewName;
            TextViewWithFont textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            return new AdapterShowSearchDoctorBinding((CardView) rootView, imageViewProfile, textViewCd,
                    textViewName);
        }
        // With imageViewProfile present but textViewCd missing, id still holds textViewCd's id, so
        // the message ends in id/textViewCd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
