/*
 * Binds the fragment_my_appointment layout, a LinearLayout root with a ProgressBar, a RecyclerView
 * and a TextViewWithFont, to final typed fields. Both inflate paths end in bind, which resolves
 * the three ids in the order progressBar, recyclerView, textViewNotFound. The binding is built
 * only when all three exist, so its fields are never null. Otherwise, a NullPointerException
 * carries the resource name of the first id not found.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentMyAppointmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewWithFont textViewNotFound;

    private FragmentMyAppointmentBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextViewWithFont textViewNotFound) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewNotFound = textViewNotFound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left out here so that bind gets the layout root rather than the parent. The
        // parent may be null only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_my_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyAppointmentBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by name.
        int id;
        // When progressBar is absent, the block is left at once, so recyclerView and
        // textViewNotFound are not looked up, and the message names progressBar even if they are
        // missing too.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewNotFound;
            TextViewWithFont textViewNotFound = rootView.findViewById(id);
            if (textViewNotFound == null) {
                break missingId;
            }

            // This cast limits rootView to a LinearLayout; any other root type throws
            // ClassCastException.
            return new FragmentMyAppointmentBinding((LinearLayout) rootView, progressBar,
                    recyclerView, textViewNotFound);
        }
        // getResourceName turns the stored int id back into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
