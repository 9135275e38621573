/*
 * Binds the fragment_webview layout: a RelativeLayout root with a no-connection panel, a progress
 * bar, two text views, a WebView and an included toolbar. bind finds each view by ID under the
 * root. For the toolbar it finds the included view and wraps it in a nested LayoutToolbarBinding,
 * so the toolbar's own children are reached through toolBarIn. The inflate overloads only create
 * the tree and then call bind.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.TextViewWithFont;

public final class FragmentWebviewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutNoInternetConnection;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewWithFont textViewDetail;

    @NonNull
    public final TextViewWithFont textViewTitle;

    @NonNull
    public final LayoutToolbarBinding toolBarIn;

    @NonNull
    public final WebView webView;

    private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutNoInternetConnection, @NonNull ProgressBar progressBar,
            @NonNull TextViewWithFont textViewDetail, @NonNull TextViewWithFont textViewTitle,
            @NonNull LayoutToolbarBinding toolBarIn, @NonNull WebView webView) {
        this.rootView = rootView;
        this.layoutNoInternetConnection = layoutNoInternetConnection;
        this.progressBar = progressBar;
        this.textViewDetail = textViewDetail;
        this.textViewTitle = textViewTitle;
        this.toolBarIn = toolBarIn;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so root is always the layout's own top
        // view. Passing parent still gives that view layout parameters fitting the container.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // Six lookups run in order; a break leaves id set to the first missing resource and skips
        // straight to building the exception message below.
        missingId: {
            LinearLayout layoutNoInternetConnection = rootView.findViewById(R.id.layoutNoInternetConnection);
            if (layoutNoInternetConnection == null) {
                id = R.id.layoutNoInternetConnection;
                break missingId;
            }
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }
            TextViewWithFont textViewDetail = rootView.findViewById(R.id.textViewDetail);
            if (textViewDetail == null) {
                id = R.id.textViewDetail;
                break missingId;
            }
            TextViewWithFont textViewTitle = rootView.findViewById(R.id.textViewTitle);
            if (textViewTitle == null) {
                id = R.id.textViewTitle;
                break missingId;
            }
            // Looked up as a plain View because only its presence is checked here; its type is
            // enforced by LayoutToolbarBinding.bind, which casts it to FrameLayout.
            View toolBarIn = rootView.findViewById(R.id.toolBarIn);
            if (toolBarIn == null) {
                id = R.id.toolBarIn;
                break missingId;
            }
            // The nested bind searches only beneath toolBarIn, and if a toolbar child is missing
            // it throws its own exception directly rather than through this block. Because this
            // runs before the WebView lookup, a broken toolbar is reported even when webView is
            // also missing.
            LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);
            WebView webView = rootView.findViewById(R.id.webView);
            if (webView == null) {
                id = R.id.webView;
                break missingId;
            }
            // The outermost view of the layout must be a RelativeLayout, or this cast throws
            // ClassCastException.
            return new FragmentWebviewBinding((RelativeLayout) rootView,
                    layoutNoInternetConnection, progressBar, textViewDetail, textViewTitle,
                    binding_toolBarIn, webView);
        }
        // The message carries the full resource name of the missing view, for example
        // <package>:id/webView, rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
