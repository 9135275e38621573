/*
 * Gives typed access to the price and title TextViewWithFont views of an inflated
 * adapter_payment_summary layout with a RelativeLayout root. inflate creates the view tree and
 * passes it to bind. bind finds both children by id and throws NullPointerException naming the
 * first one missing, so a returned instance holds both views.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterPaymentSummaryBinding implements ViewBinding {
    /**
     * Kept as RelativeLayout so getRoot can return the concrete type bind cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewWithFont textViewPrice;

    @NonNull
    public final TextViewWithFont textViewTitle;

    private AdapterPaymentSummaryBinding(@NonNull RelativeLayout rootView, @NonNull TextViewWithFont textViewPrice,
            @NonNull TextViewWithFont textViewTitle) {
        this.rootView = rootView;
        this.textViewPrice = textViewPrice;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent only shapes the layout params here; the row is attached below via addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_payment_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentSummaryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textViewPrice;
            TextViewWithFont textViewPrice = rootView.findViewById(id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextViewWithFont textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new AdapterPaymentSummaryBinding((RelativeLayout) rootView, textViewPrice, textViewTitle);
        }
        // getResourceName returns package:type/entry form, so a missing textViewTitle gives a
        // message ending in id/textViewTitle. An id the resources do not know throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
