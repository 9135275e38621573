/*
 * Exposes the OTP entry screen's views as typed final fields: a confirm button, six edit texts
 * numbered 1 to 6, two text views and the nested toolbar binding. inflate creates the view tree
 * and delegates to bind, which looks up each id in turn and wraps the toolbar view in
 * LayoutToolbarBinding. bind calls the private constructor only after every lookup succeeds. Any
 * missing id stops the process with an exception naming that resource.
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
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.EditTextWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * Handles access to the layout elements in {@link R.layout#fragment_enter_otp} layout file.
 */
public final class FragmentEnterOtpBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind fills it by casting the supplied root to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonWithFont buttonConfirmOtp;
    /**
     * The six editTextOtp fields are separate views, each checked on its own in bind, so every one
     * of them must exist in the layout for binding to succeed.
     */
    @NonNull
    public final EditTextWithFont editTextOtp1;
    @NonNull
    public final EditTextWithFont editTextOtp2;
    @NonNull
    public final EditTextWithFont editTextOtp3;
    @NonNull
    public final EditTextWithFont editTextOtp4;
    @NonNull
    public final EditTextWithFont editTextOtp5;
    @NonNull
    public final EditTextWithFont editTextOtp6;
    @NonNull
    public final TextViewWithFont textViewOtpAgain;
    @NonNull
    public final TextViewWithFont textViewPhone;
    /**
     * Nested binding for the toolbar, built in bind from the toolBarIn view.
     */
    @NonNull
    public final LayoutToolbarBinding toolBarIn;

    /**
     * Only bind calls this, so every argument has already passed its null check.
     */
    private FragmentEnterOtpBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonWithFont buttonConfirmOtp, @NonNull EditTextWithFont editTextOtp1,
            @NonNull EditTextWithFont editTextOtp2, @NonNull EditTextWithFont editTextOtp3,
            @NonNull EditTextWithFont editTextOtp4, @NonNull EditTextWithFont editTextOtp5,
            @NonNull EditTextWithFont editTextOtp6, @NonNull TextViewWithFont textViewOtpAgain,
            @NonNull TextViewWithFont textViewPhone, @NonNull LayoutToolbarBinding toolBarIn) {
        this.rootView = rootView;
        this.buttonConfirmOtp = buttonConfirmOtp;
        this.editTextOtp1 = editTextOtp1;
        this.editTextOtp2 = editTextOtp2;
        this.editTextOtp3 = editTextOtp3;
        this.editTextOtp4 = editTextOtp4;
        this.editTextOtp5 = editTextOtp5;
        this.editTextOtp6 = editTextOtp6;
        this.textViewOtpAgain = textViewOtpAgain;
        this.textViewPhone = textViewPhone;
        this.toolBarIn = toolBarIn;
    }

    /**
     * Returns the RelativeLayout itself, a narrower type than the View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the returned view is the layout root itself. When
        // attaching is asked for, the explicit addView below does it.
        View root = inflater.inflate(R.layout.fragment_enter_otp, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterOtpBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error.
        int id;
        // Breaking out of this labeled block skips the return and lands on the throw, with id set
        // to the lookup that failed.
        missingId: {
            id = R.id.button_confirm_otp;
            ButtonWithFont buttonConfirmOtp = rootView.findViewById(id);
            if (buttonConfirmOtp == null) {
                break missingId;
            }

            // The inputs are checked in order from 1 to 6. If editTextOtp3 and editTextOtp5 are
            // both absent, the break happens at edit_text_otp3, and only that name appears in the
            // message.
            id = R.id.edit_text_otp1;
            EditTextWithFont editTextOtp1 = rootView.findViewById(id);
            if (editTextOtp1 == null) {
                break missingId;
            }

            id = R.id.edit_text_otp2;
            EditTextWithFont editTextOtp2 = rootView.findViewById(id);
            if (editTextOtp2 == null) {
                break missingId;
            }

            id = R.id.edit_text_otp3;
            EditTextWithFont editTextOtp3 = rootView.findViewById(id);
            if (editTextOtp3 == null) {
                break missingId;
            }

            id = R.id.edit_text_otp4;
            EditTextWithFont editTextOtp4 = rootView.findViewById(id);
            if (editTextOtp4 == null) {
                break missingId;
            }

            id = R.id.edit_text_otp5;
            EditTextWithFont editTextOtp5 = rootView.findViewById(id);
            if (editTextOtp5 == null) {
                break missingId;
            }

            id = R.id.edit_text_otp6;
            EditTextWithFont editTextOtp6 = rootView.findViewById(id);
            if (editTextOtp6 == null) {
                break missingId;
            }

            id = R.id.text_view_otp_again;
            TextViewWithFont textViewOtpAgain = rootView.findViewById(id);
            if (textViewOtpAgain == null) {
                break missingId;
            }

            id = R.id.text_view_phone;
            TextViewWithFont textViewPhone = rootView.findViewById(id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.toolBarIn;
            View toolBarIn = rootView.findViewById(id);
            if (toolBarIn == null) {
                break missingId;
            }
            // Wrapping the found view gives access to the toolbar's own children through the
            // nested binding.
            LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

            // Reached only when all ten lookups have succeeded.
            return new FragmentEnterOtpBinding((RelativeLayout) rootView, buttonConfirmOtp,
                    editTextOtp1, editTextOtp2, editTextOtp3, editTextOtp4, editTextOtp5,
                    editTextOtp6, textViewOtpAgain, textViewPhone, binding_toolBarIn);
        }
        // Converts the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
