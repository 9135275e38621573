/*
 * Gives typed access to the views of the fragment_view_profile_doctor layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and passes it to bind, which finds
 * the seven child views by ID and hands them to the private constructor. bind can also be called
 * alone on a tree inflated elsewhere. A missing view stops binding with a NullPointerException
 * naming that view's resource, so a finished instance never holds a null field.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentViewProfileDoctorBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonWithFont buttonBookingAppointment;

    @NonNull
    public final ImageView imageViewBg;

    @NonNull
    public final ImageView imageViewProfile;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewEducation;

    @NonNull
    public final TextViewWithFont textViewName;

    @NonNull
    public final TextViewWithFont textViewSpecialties;

    /**
     * Private so bind is the only way to build an instance, and bind passes only views it has
     * already checked for null.
     */
    private FragmentViewProfileDoctorBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonWithFont buttonBookingAppointment, @NonNull ImageView imageViewBg,
            @NonNull ImageView imageViewProfile, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerViewEducation, @NonNull TextViewWithFont textViewName,
            @NonNull TextViewWithFont textViewSpecialties) {
        this.rootView = rootView;
        this.buttonBookingAppointment = buttonBookingAppointment;
        this.imageViewBg = imageViewBg;
        this.imageViewProfile = imageViewProfile;
        this.progressBar = progressBar;
        this.recyclerViewEducation = recyclerViewEducation;
        this.textViewName = textViewName;
        this.textViewSpecialties = textViewSpecialties;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewProfileDoctorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to create layout parameters for the
        // root, and nothing is attached; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewProfileDoctorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. parent is
        // still passed so the root gets layout parameters suited to it. Attaching by hand below
        // keeps root as the inflated view, whereas an attaching inflate call would return the
        // parent instead.
        View root = inflater.inflate(R.layout.fragment_view_profile_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewProfileDoctorBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Every break out of this labeled block skips the return and lands at the lookup below,
        // with id holding the resource of the first view not found. The checks run in field order,
        // so if both imageViewBg and textViewName are absent, only imageViewBg is reported.
        missingId: {
            // findViewById searches rootView and its descendants. The generic result is cast to
            // the declared type on assignment, so a view with this ID but another class fails with
            // ClassCastException before the null check is reached.
            ButtonWithFont buttonBookingAppointment = rootView.findViewById(R.id.buttonBookingAppointment);
            if (buttonBookingAppointment == null) {
                id = R.id.buttonBookingAppointment;
                break missingId;
            }
            ImageView imageViewBg = rootView.findViewById(R.id.imageViewBg);
            if (imageViewBg == null) {
                id = R.id.imageViewBg;
                break missingId;
            }
            ImageView imageViewProfile = rootView.findViewById(R.id.imageViewProfile);
            if (imageViewProfile == null) {
                id = R.id.imageViewProfile;
                break missingId;
            }
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }
            RecyclerView recyclerViewEducation = rootView.findViewById(R.id.recyclerViewEducation);
            if (recyclerViewEducation == null) {
                id = R.id.recyclerViewEducation;
                break missingId;
            }
            TextViewWithFont textViewName = rootView.findViewById(R.id.textViewName);
            if (textViewName == null) {
                id = R.id.textViewName;
                break missingId;
            }
            TextViewWithFont textViewSpecialties = rootView.findViewById(R.id.textViewSpecialties);
            if (textViewSpecialties == null) {
                id = R.id.textViewSpecialties;
                break missingId;
            }
            // rootView must itself be a RelativeLayout; any other root type fails this cast with
            // ClassCastException even when all seven children were found.
            return new FragmentViewProfileDoctorBinding((RelativeLayout) rootView,
                    buttonBookingAppointment, imageViewBg, imageViewProfile, progressBar,
                    recyclerViewEducation, textViewName, textViewSpecialties);
        }
        // getResourceName returns the full package:type/entry name, so the message ends with
        // something like <package>:id/progressBar rather than the bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
