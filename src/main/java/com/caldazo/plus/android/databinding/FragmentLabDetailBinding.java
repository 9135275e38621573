/*
 * Holds typed references to the views of the fragment_lab_detail layout: a PreviewLineChartView, a
 * FrameLayout, a ProgressBar, a RecyclerView and three TextViewWithFont views under a LinearLayout
 * root. Both inflate overloads build the view tree and then hand its root to bind. bind looks each
 * view up by id once and fails on the first one it cannot find. Once the object is constructed,
 * every reference is final, so callers read the fields directly instead of searching the tree
 * again.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

import lecho.lib.hellocharts.view.PreviewLineChartView;

public final class FragmentLabDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PreviewLineChartView chart;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewWithFont textViewChoresteral;

    @NonNull
    public final TextViewWithFont textViewSafeZone;

    @NonNull
    public final TextViewWithFont textViewType;

    private FragmentLabDetailBinding(@NonNull LinearLayout rootView, @NonNull PreviewLineChartView chart,
            @NonNull FrameLayout frameLayout, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextViewWithFont textViewChoresteral,
            @NonNull TextViewWithFont textViewSafeZone, @NonNull TextViewWithFont textViewType) {
        this.rootView = rootView;
        this.chart = chart;
        this.frameLayout = frameLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewChoresteral = textViewChoresteral;
        this.textViewSafeZone = textViewSafeZone;
        this.textViewType = textViewType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLabDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflater has no container to build layout params for the root,
        // and the root comes back detached, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLabDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Passing
        // false keeps the root from being attached here, because attaching through the inflater
        // would return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_lab_detail, parent, false);
        // When attachToParent is true, the parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabDetailBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call,
        // and id still holds the id that was tried. For example, if chart is found but frameLayout
        // is absent, control leaves with id equal to R.id.frameLayout, and the exception names
        // frameLayout.
        missingId: {
            id = R.id.chart;
            // findViewById searches rootView and its descendants. If the view under this id is not
            // a PreviewLineChartView, the implicit cast on assignment throws ClassCastException,
            // and the null check is never reached.
            PreviewLineChartView chart = rootView.findViewById(id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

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

            id = R.id.textViewChoresteral;
            TextViewWithFont textViewChoresteral = rootView.findViewById(id);
            if (textViewChoresteral == null) {
                break missingId;
            }

            id = R.id.textViewSafeZone;
            TextViewWithFont textViewSafeZone = rootView.findViewById(id);
            if (textViewSafeZone == null) {
                break missingId;
            }

            id = R.id.textViewType;
            TextViewWithFont textViewType = rootView.findViewById(id);
            if (textViewType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so bind throws ClassCastException for a root of
            // any other type, even when all seven children were found.
            return new FragmentLabDetailBinding((LinearLayout) rootView, chart, frameLayout,
                    progressBar, recyclerView, textViewChoresteral, textViewSafeZone, textViewType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
