/*
 * Gives typed access to the emergency screen's single RecyclerView, with a LinearLayout as the
 * root. inflate builds the view tree and passes it to bind, which checks for the list by id and
 * constructs the object only when it is found; otherwise it throws an exception that names the
 * missing resource.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;

/**
 * Handles access to the layout elements in {@link R.layout#fragment_emergency} layout file.
 */
public final class FragmentEmergencyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleViewEmergency;

    /**
     * Private, so instances only come from bind after the lookup has succeeded.
     */
    private FragmentEmergencyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleViewEmergency) {
        this.rootView = rootView;
        this.recycleViewEmergency = recycleViewEmergency;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmergencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_emergency, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmergencyBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error.
        int id;
        missingId: {
            id = R.id.recycle_view_emergency;
            RecyclerView recycleViewEmergency = rootView.findViewById(id);
            if (recycleViewEmergency == null) {
                break missingId;
            }

            // The cast requires the supplied root to be a LinearLayout; any other class throws
            // ClassCastException here.
            return new FragmentEmergencyBinding((LinearLayout) rootView, recycleViewEmergency);
        }
        // Reached only through the break above, with id still holding recycle_view_emergency.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
