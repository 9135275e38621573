/*
 * Wraps one inflated adapter_noti layout, a CardView root with four TextViewWithFont children, so
 * callers reach those views through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order. bind then either builds
 * the binding or throws for the first id it cannot find. The constructor is private and called
 * only from bind after every lookup succeeded, so each field of an instance is non-null.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class AdapterNotiBinding implements ViewBinding {
    /**
     * Typed as CardView because bind casts the root to it, and getRoot hands it back with that
     * type so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextViewWithFont textViewDate;

    @NonNull
    public final TextViewWithFont textViewDetail;

    @NonNull
    public final TextViewWithFont textViewSami;

    @NonNull
    public final TextViewWithFont textViewTitle;

    private AdapterNotiBinding(@NonNull CardView rootView, @NonNull TextViewWithFont textViewDate,
            @NonNull TextViewWithFont textViewDetail, @NonNull TextViewWithFont textViewSami,
            @NonNull TextViewWithFont textViewTitle) {
        this.rootView = rootView;
        this.textViewDate = textViewDate;
        this.textViewDetail = textViewDetail;
        this.textViewSami = textViewSami;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterNotiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so layout_
        // attributes on the XML root are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterNotiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false means the inflater uses parent only to build layout params. Attaching
        // happens below through addView, which throws NullPointerException if attachToParent is
        // true while parent is null.
        View root = inflater.inflate(R.layout.adapter_noti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterNotiBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.textViewDate;
            TextViewWithFont textViewDate = rootView.findViewById(id);
            if (textViewDate == null) {
                break missingId;
            }

            id = R.id.textViewDetail;
            TextViewWithFont textViewDetail = rootView.findViewById(id);
            if (textViewDetail == null) {
                break missingId;
            }

            id = R.id.textViewSami;
            TextViewWithFont textViewSami = rootView.findViewById(id);
            if (textViewSami == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextViewWithFont textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires adapter_noti's root to be a CardView; any other root type throws
            // ClassCastException here.
            return new AdapterNotiBinding((CardView) rootView, textViewDate, textViewDetail, textViewSami,
                    textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
