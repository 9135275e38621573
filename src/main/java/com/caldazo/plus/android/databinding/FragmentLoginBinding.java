/*
 * Binds the fragment_login layout, whose root is a RelativeLayout, to final references for a
 * ButtonWithFont, two EditTextWithFont inputs and three TextViewWithFont views. Callers either
 * inflate the layout through one of the two inflate methods or pass an existing root to bind, and
 * both paths end in the same lookup. bind resolves six ids in a fixed order and constructs the
 * binding only once all six are present, so every public field is non-null for the life of the
 * object.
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

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonWithFont buttonLogin;

    @NonNull
    public final EditTextWithFont editTextPassword;

    @NonNull
    public final EditTextWithFont editTextUserName;

    @NonNull
    public final TextViewWithFont textViewSingUp;

    @NonNull
    public final TextViewWithFont textVisit;

    @NonNull
    public final TextViewWithFont txtForgotPassword;

    private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ButtonWithFont buttonLogin,
            @NonNull EditTextWithFont editTextPassword, @NonNull EditTextWithFont editTextUserName,
            @NonNull TextViewWithFont textViewSingUp, @NonNull TextViewWithFont textVisit,
            @NonNull TextViewWithFont txtForgotPassword) {
        this.rootView = rootView;
        this.buttonLogin = buttonLogin;
        this.editTextPassword = editTextPassword;
        this.editTextUserName = editTextUserName;
        this.textViewSingUp = textViewSingUp;
        this.textVisit = textVisit;
        this.txtForgotPassword = txtForgotPassword;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that the returned view is the layout root, which
        // is what bind expects. The optional parent only supplies layout params, and attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by name.
        int id;
        // A null result at any step breaks out to the code after this block, with id set to that
        // step's id. That turns each of the six lookups into its own possible error message, and
        // only the return inside the block yields a binding.
        missingId: {
            id = R.id.buttonLogin;
            // If the view under R.id.buttonLogin is of another class, the assignment's cast throws
            // ClassCastException instead of reporting a missing view.
            ButtonWithFont buttonLogin = rootView.findViewById(id);
            if (buttonLogin == null) {
                break missingId;
            }

            id = R.id.editTextPassword;
            EditTextWithFont editTextPassword = rootView.findViewById(id);
            if (editTextPassword == null) {
                break missingId;
            }

            id = R.id.editTextUserName;
            EditTextWithFont editTextUserName = rootView.findViewById(id);
            if (editTextUserName == null) {
                break missingId;
            }

            id = R.id.textViewSingUp;
            TextViewWithFont textViewSingUp = rootView.findViewById(id);
            if (textViewSingUp == null) {
                break missingId;
            }

            // The resource id is text_visit while the field is textVisit, so searching the layout
            // for this view must use the underscore form.
            id = R.id.text_visit;
            TextViewWithFont textVisit = rootView.findViewById(id);
            if (textVisit == null) {
                break missingId;
            }

            id = R.id.txtForgotPassword;
            TextViewWithFont txtForgotPassword = rootView.findViewById(id);
            if (txtForgotPassword == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
            // six lookups have passed.
            return new FragmentLoginBinding((RelativeLayout) rootView, buttonLogin, editTextPassword,
                    editTextUserName, textViewSingUp, textVisit, txtForgotPassword);
        }
        // getResourceName returns the full package:type/entry form, for example
        // "com.caldazo.plus.android:id/buttonLogin" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to handle a missing view must catch NullPointerException, which is the
        // type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
