/*
 * Holds the five TextViewWithFont children of an inflated adapter_payment layout, whose root is a
 * RelativeLayout, so a list row can be filled through fields. Inflating and binding follow one
 * path: each inflate overload ends in bind. bind checks each required id in turn and either
 * returns a fully populated instance or throws NullPointerException naming the first missing id.
 * Because the private constructor runs only after all five lookups succeed, no field of an
 * instance is null.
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

public final class AdapterPaymentBinding implements ViewBinding {
    /**
     * getRoot returns this as a RelativeLayout, matching the cast made in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextViewWithFont textViewBranch;

    @NonNull
    public final TextViewWithFont textViewDateTime;

    @NonNull
    public final TextViewWithFont textViewIcd10;

    @NonNull
    public final TextViewWithFont textViewPrice;

    @NonNull
    public final TextViewWithFont textViewStatus;

    private AdapterPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextViewWithFont textViewBranch,
            @NonNull TextViewWithFont textViewDateTime, @NonNull TextViewWithFont textViewIcd10,
            @NonNull TextViewWithFont textViewPrice, @NonNull TextViewWithFont textViewStatus) {
        this.rootView = rootView;
        this.textViewBranch = textViewBranch;
        this.textViewDateTime = textViewDateTime;
        this.textViewIcd10 = textViewIcd10;
        this.textViewPrice = textViewPrice;
        this.textViewStatus = textViewStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so root layout_ attributes from the XML get no layout
        // params to land in.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. The explicit addView then attaches it, and that call throws NullPointerException
        // when attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.adapter_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPaymentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in field order and stop at the first miss. If both textViewPrice and
        // textViewStatus are absent, the exception names only textViewPrice, because it is checked
        // first.
        missingId: {
            id = R.id.textViewBranch;
            TextViewWithFont textViewBranch = rootView.findViewById(id);
            if (textViewBranch == null) {
                break missingId;
            }

            id = R.id.textViewDateTime;
            TextViewWithFont textViewDateTime = rootView.findViewById(id);
            if (textViewDateTime == null) {
                break missingId;
            }

            id = R.id.textViewIcd10;
            TextViewWithFont textViewIcd10 = rootView.findViewById(id);
            if (textViewIcd10 == null) {
                break missingId;
            }

            id = R.id.textViewPrice;
            TextViewWithFont textViewPrice = rootView.findViewById(id);
            if (textViewPrice == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            TextViewWithFont textViewStatus = rootView.findViewById(id);
            if (textViewStatus == null) {
                break missingId;
            }

            // adapter_payment's root must be a RelativeLayout for this cast; any other root type
            // throws ClassCastException.
            return new AdapterPaymentBinding((RelativeLayout) rootView, textViewBranch, textViewDateTime,
                    textViewIcd10, textViewPrice, textViewStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
