/*
 * Binds an inflated adapter_prescription layout, a FrameLayout root holding an ImageView, a
 * LinearLayout and four TextViewWithFont views, to final fields. Both inflate overloads funnel
 * into bind. bind resolves the six children by id in declaration order and builds the instance
 * only when every one is found. Otherwise it throws NullPointerException naming the first absent
 * id. As a result, each field of an instance refers to a view inside the same root.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterPrescriptionBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout; the type is fixed by the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextViewWithFont textViewPharItemFreqDesc2;

    @NonNull
    public final TextViewWithFont textViewPharItemInstrucDesc2;

    @NonNull
    public final TextViewWithFont textViewPharItemLabelEng;

    @NonNull
    public final TextViewWithFont textViewTitle;

    private AdapterPrescriptionBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewIcon,
            @NonNull LinearLayout linearLayout, @NonNull TextViewWithFont textViewPharItemFreqDesc2,
            @NonNull TextViewWithFont textViewPharItemInstrucDesc2,
            @NonNull TextViewWithFont textViewPharItemLabelEng, @NonNull TextViewWithFont textViewTitle) {
        this.rootView = rootView;
        this.imageViewIcon = imageViewIcon;
        this.linearLayout = linearLayout;
        this.textViewPharItemFreqDesc2 = textViewPharItemFreqDesc2;
        this.textViewPharItemInstrucDesc2 = textViewPharItemInstrucDesc2;
        this.textViewPharItemLabelEng = textViewPharItemLabelEng;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_ attributes are not turned into layout
        // params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPrescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. addView attaches it afterwards, and throws NullPointerException if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.adapter_prescription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPrescriptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Order matters for the error only: with imageViewIcon and textViewTitle both missing, the
        // thrown message names imageViewIcon, since checking stops at the first miss.
        missingId: {
            id = R.id.imageViewIcon;
            ImageView imageViewIcon = rootView.findViewById(id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.textViewPharItemFreqDesc2;
            TextViewWithFont textViewPharItemFreqDesc2 = rootView.findViewById(id);
            if (textViewPharItemFreqDesc2 == null) {
                break missingId;
            }

            id = R.id.textViewPharItemInstrucDesc2;
            TextViewWithFont textViewPharItemInstrucDesc2 = rootView.findViewById(id);
            if (textViewPharItemInstrucDesc2 == null) {
                break missingId;
            }

            id = R.id.textViewPharItemLabelEng;
            TextViewWithFont textViewPharItemLabelEng = rootView.findViewById(id);
            if (textViewPharItemLabelEng == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextViewWithFont textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root of adapter_prescription has to be a FrameLayout or this cast throws
            // ClassCastException.
            return new AdapterPrescriptionBinding((FrameLayout) rootView, imageViewIcon, linearLayout,
                    textViewPharItemFreqDesc2, textViewPharItemInstrucDesc2, textViewPharItemLabelEng, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
