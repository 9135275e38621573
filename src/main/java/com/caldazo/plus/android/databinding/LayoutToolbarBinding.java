/*
 * Binds the layout_toolbar layout, a FrameLayout root holding a home image, a title text view and
 * an AppCompat Toolbar. It can be inflated on its own, or wrapped around an already inflated view
 * through bind, as FragmentWebviewBinding does for its included toolbar. Either way, bind requires
 * all three views beneath the given root.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class LayoutToolbarBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageHome;

    @NonNull
    public final TextViewWithFont textViewToolbarTitle;

    @NonNull
    public final Toolbar toolBar;

    /**
     * Private, so bind is the only way to create an instance, and only after all three views are
     * found.
     */
    private LayoutToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageHome,
            @NonNull TextViewWithFont textViewToolbarTitle, @NonNull Toolbar toolBar) {
        this.rootView = rootView;
        this.imageHome = imageHome;
        this.textViewToolbarTitle = textViewToolbarTitle;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so root is this layout's own FrameLayout. Attaching is
        // left to the addView call when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Three ordered checks; the first missing ID breaks out with id set. For example, a root
        // missing both imageHome and toolBar reports imageHome.
        missingId: {
            // The search covers only rootView and its descendants. When called with an included
            // view, views elsewhere in the host layout are never matched.
            ImageView imageHome = rootView.findViewById(R.id.imageHome);
            if (imageHome == null) {
                id = R.id.imageHome;
                break missingId;
            }
            TextViewWithFont textViewToolbarTitle = rootView.findViewById(R.id.textViewToolbarTitle);
            if (textViewToolbarTitle == null) {
                id = R.id.textViewToolbarTitle;
                break missingId;
            }
            Toolbar toolBar = rootView.findViewById(R.id.toolBar);
            if (toolBar == null) {
                id = R.id.toolBar;
                break missingId;
            }
            // rootView must be a FrameLayout; when called with an included view, that view must be
            // this layout's root, or the cast throws ClassCastException.
            return new LayoutToolbarBinding((FrameLayout) rootView, imageHome, textViewToolbarTitle,
                    toolBar);
        }
        // Reached only by a break; the message gives the full resource name of the missing toolbar
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
