/*
 * Binds the phone entry screen: a verify button, country and phone number edit texts, the texts1
 * and tvCountryCode text views, and the nested toolbar. inflate produces the view tree and passes
 * it to bind. bind resolves the ids in a fixed order, wraps the toolbar view into
 * LayoutToolbarBinding, and builds the object only when nothing is missing; otherwise it throws,
 * naming the first missing resource.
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
 * Handles access to the layout elements in {@link R.layout#fragment_enter_your_phone} layout file.
 */
public final class FragmentEnterYourPhoneBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind fills it by casting the supplied root to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonWithFont buttonVerifyOtp;
    @NonNull
    public final EditTextWithFont editTextCountry;
    @NonNull
    public final EditTextWithFont editTextPhoneNumber;
    @NonNull
    public final TextViewWithFont texts1;
    /**
     * A nested toolbar binding rather than a view, created in bind from the toolBarIn view.
     */
    @NonNull
    public final LayoutToolbarBinding toolBarIn;
    @NonNull
    public final TextViewWithFont tvCountryCode;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private FragmentEnterYourPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonWithFont buttonVerifyOtp, @NonNull EditTextWithFont editTextCountry,
            @NonNull EditTextWithFont editTextPhoneNumber, @NonNull TextViewWithFont texts1,
            @NonNull LayoutToolbarBinding toolBarIn, @NonNull TextViewWithFont tvCountryCode) {
        this.rootView = rootView;
        this.buttonVerifyOtp = buttonVerifyOtp;
        this.editTextCountry = editTextCountry;
        this.editTextPhoneNumber = editTextPhoneNumber;
        this.texts1 = texts1;
        this.toolBarIn = toolBarIn;
        this.tvCountryCode = tvCountryCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterYourPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterYourPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is left to the addView step, so
        // the result is always the layout root.
        View root = inflater.inflate(R.layout.fragment_enter_your_phone, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterYourPhoneBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error.
        int id;
        // Any failed check breaks to the throw with id naming that view; falling through to the
        // return means all six lookups passed.
        missingId: {
            id = R.id.button_verify_otp;
            ButtonWithFont buttonVerifyOtp = rootView.findViewById(id);
            if (buttonVerifyOtp == null) {
                break missingId;
            }

            id = R.id.edit_text_country;
            EditTextWithFont editTextCountry = rootView.findViewById(id);
            if (editTextCountry == null) {
                break missingId;
            }

            id = R.id.edit_text_phone_number;
            EditTextWithFont editTextPhoneNumber = rootView.findViewById(id);
            if (editTextPhoneNumber == null) {
                break missingId;
            }

            id = R.id.texts1;
            TextViewWithFont texts1 = rootView.findViewById(id);
            if (texts1 == null) {
                break missingId;
            }

            id = R.id.toolBarIn;
            View toolBarIn = rootView.findViewById(id);
            if (toolBarIn == null) {
                break missingId;
            }
            // The toolbar binding is created before tvCountryCode is checked, so it is built even
            // if that later lookup fails and bind throws.
            LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

            id = R.id.tvCountryCode;
            TextViewWithFont tvCountryCode = rootView.findViewById(id);
            if (tvCountryCode == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new FragmentEnterYourPhoneBinding((RelativeLayout) rootView, buttonVerifyOtp,
                    editTextCountry, editTextPhoneNumber, texts1, binding_toolBarIn, tvCountryCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
