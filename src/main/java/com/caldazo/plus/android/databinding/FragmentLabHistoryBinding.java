/*
 * Binds the fragment_lab_history layout, a LinearLayout root holding a RecyclerView and a
 * TextViewWithFont, to final typed fields. The inflate overloads create the tree and pass its root
 * to bind. bind resolves recyclerView and then textViewNotfound by id, and throws
 * NullPointerException naming the first id it does not find.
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
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentLabHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewWithFont textViewNotfound;

    private FragmentLabHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextViewWithFont textViewNotfound) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.textViewNotfound = textViewNotfound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLabHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLabHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that bind receives the layout root and not
        // the parent. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_lab_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabHistoryBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by name.
        int id;
        // If recyclerView is found but textViewNotfound is not, id still holds
        // R.id.textViewNotfound when control leaves this block, and that is the name the message
        // reports.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.textViewNotfound;
            TextViewWithFont textViewNotfound = rootView.findViewById(id);
            if (textViewNotfound == null) {
                break missingId;
            }

            // Because of this cast, bind accepts only a LinearLayout as rootView; any other root
            // type throws ClassCastException.
            return new FragmentLabHistoryBinding((LinearLayout) rootView, recyclerView,
                    textViewNotfound);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
