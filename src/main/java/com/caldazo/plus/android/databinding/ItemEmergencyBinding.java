/*
 * Binds the item_emergency layout, a RelativeLayout root with one image view and four text views.
 * inflate builds the tree and calls bind, which finds the five views by ID and hands them to the
 * private constructor. The first absent view stops binding with a NullPointerException naming its
 * resource.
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

public final class ItemEmergencyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextViewWithFont textViewDuration;

    @NonNull
    public final TextViewWithFont textViewKm;

    @NonNull
    public final TextViewWithFont textViewName;

    @NonNull
    public final TextViewWithFont textViewPhone;

    private ItemEmergencyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageIcon,
            @NonNull TextViewWithFont textViewDuration, @NonNull TextViewWithFont textViewKm,
            @NonNull TextViewWithFont textViewName, @NonNull TextViewWithFont textViewPhone) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textViewDuration = textViewDuration;
        this.textViewKm = textViewKm;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater cannot make layout parameters for the root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmergencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is the item's own top view rather than the
        // parent. attachToParent is honoured by the addView below instead.
        View root = inflater.inflate(R.layout.item_emergency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmergencyBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run imageIcon, textViewDuration, textViewKm, textViewName, textViewPhone. If
        // only textViewKm and textViewPhone are absent, the exception names textViewKm.
        missingId: {
            // The generic findViewById result is cast on assignment, so a view with this ID but
            // another class throws ClassCastException rather than yielding null.
            ImageView imageIcon = rootView.findViewById(R.id.imageIcon);
            if (imageIcon == null) {
                id = R.id.imageIcon;
                break missingId;
            }
            TextViewWithFont textViewDuration = rootView.findViewById(R.id.textViewDuration);
            if (textViewDuration == null) {
                id = R.id.textViewDuration;
                break missingId;
            }
            TextViewWithFont textViewKm = rootView.findViewById(R.id.textViewKm);
            if (textViewKm == null) {
                id = R.id.textViewKm;
                break missingId;
            }
            TextViewWithFont textViewName = rootView.findViewById(R.id.textViewName);
            if (textViewName == null) {
                id = R.id.textViewName;
                break missingId;
            }
            TextViewWithFont textViewPhone = rootView.findViewById(R.id.textViewPhone);
            if (textViewPhone == null) {
                id = R.id.textViewPhone;
                break missingId;
            }
            // The cast requires the layout's outermost view to be a RelativeLayout.
            return new ItemEmergencyBinding((RelativeLayout) rootView, imageIcon, textViewDuration,
                    textViewKm, textViewName, textViewPhone);
        }
        // id always holds the first missing resource here; getResourceName makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
