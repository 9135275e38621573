/*
 * Binds the fragment_my_profile layout, whose root is a RelativeLayout, to twenty-three final view
 * references: three ButtonWithFont views, an EditTextWithFont, a FloatingActionButton, nine
 * ImageViews, a ProgressBar, a RecyclerView and seven text views. The text views come from two
 * classes with the same simple name. The import makes textViewBirthDay a
 * noman.weekcalendar.customview.TextViewWithFont, while the other six are written with the fully
 * qualified com.caldazo.plus.android.customview type. As in the other bindings here, inflate
 * builds the tree and delegates to bind. bind resolves every id in declaration order and
 * constructs the binding only when all of them are found.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.EditTextWithFont;

import noman.weekcalendar.customview.TextViewWithFont;

public final class FragmentMyProfileBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ButtonWithFont buttonLogout;

    @NonNull
    public final ButtonWithFont buttonUpload;

    @NonNull
    public final ButtonWithFont buttonVip;

    @NonNull
    public final EditTextWithFont eCardHnSelection;

    @NonNull
    public final FloatingActionButton fabFav1;

    @NonNull
    public final ImageView imageViewBg;

    @NonNull
    public final ImageView imageViewEditBirthDay;

    @NonNull
    public final ImageView imageViewEditEmail;

    @NonNull
    public final ImageView imageViewEditId;

    @NonNull
    public final ImageView imageViewEditPassword;

    @NonNull
    public final ImageView imageViewEditPhone;

    @NonNull
    public final ImageView imageViewEditPin;

    @NonNull
    public final ImageView imageViewProfile;

    @NonNull
    public final ImageView imageViewQrCode;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewList;

    /**
     * The simple name TextViewWithFont resolves through the import to
     * noman.weekcalendar.customview.TextViewWithFont. The layout view under textViewBirthDay must
     * be of that class, or bind throws ClassCastException.
     */
    @NonNull
    public final TextViewWithFont textViewBirthDay;

    /**
     * The remaining text fields spell out the com.caldazo.plus.android.customview package because
     * the import already claims the simple name TextViewWithFont. Dropping the qualifier would
     * silently switch them to the other class.
     */
    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewEmail;

    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewHn;

    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewId;

    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewName;

    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewPhone;

    @NonNull
    public final com.caldazo.plus.android.customview.TextViewWithFont textViewSwitchAccount;

    /**
     * The parameter order must match the argument order in bind. Many neighbours share a type, so
     * a swap, for example of imageViewEditEmail and imageViewEditId, would still compile but put
     * each view in the wrong field.
     */
    private FragmentMyProfileBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonWithFont buttonLogout, @NonNull ButtonWithFont buttonUpload,
            @NonNull ButtonWithFont buttonVip, @NonNull EditTextWithFont eCardHnSelection,
            @NonNull FloatingActionButton fabFav1, @NonNull ImageView imageViewBg,
            @NonNull ImageView imageViewEditBirthDay, @NonNull ImageView imageViewEditEmail,
            @NonNull ImageView imageViewEditId, @NonNull ImageView imageViewEditPassword,
            @NonNull ImageView imageViewEditPhone, @NonNull ImageView imageViewEditPin,
            @NonNull ImageView imageViewProfile, @NonNull ImageView imageViewQrCode,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewList,
            @NonNull TextViewWithFont textViewBirthDay,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewEmail,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewHn,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewId,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewName,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewPhone,
            @NonNull com.caldazo.plus.android.customview.TextViewWithFont textViewSwitchAccount) {
        this.rootView = rootView;
        this.buttonLogout = buttonLogout;
        this.buttonUpload = buttonUpload;
        this.buttonVip = buttonVip;
        this.eCardHnSelection = eCardHnSelection;
        this.fabFav1 = fabFav1;
        this.imageViewBg = imageViewBg;
        this.imageViewEditBirthDay = imageViewEditBirthDay;
        this.imageViewEditEmail = imageViewEditEmail;
        this.imageViewEditId = imageViewEditId;
        this.imageViewEditPassword = imageViewEditPassword;
        this.imageViewEditPhone = imageViewEditPhone;
        this.imageViewEditPin = imageViewEditPin;
        this.imageViewProfile = imageViewProfile;
        this.imageViewQrCode = imageViewQrCode;
        this.progressBar = progressBar;
        this.recyclerViewList = recyclerViewList;
        this.textViewBirthDay = textViewBirthDay;
        this.textViewEmail = textViewEmail;
        this.textViewHn = textViewHn;
        this.textViewId = textViewId;
        this.textViewName = textViewName;
        this.textViewPhone = textViewPhone;
        this.textViewSwitchAccount = textViewSwitchAccount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the RelativeLayout root that bind casts. The
        // parent only supplies layout params for that root.
        View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException before any lookup happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyProfileBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by name.
        int id;
        // With twenty-three lookups, the message reports only the first failure in this order. For
        // example, a layout lacking both imageViewQrCode and textViewPhone yields an exception
        // naming imageViewQrCode, and textViewPhone is reported only once that view is present.
        missingId: {
            id = R.id.buttonLogout;
            ButtonWithFont buttonLogout = rootView.findViewById(id);
            if (buttonLogout == null) {
                break missingId;
            }

            id = R.id.buttonUpload;
            ButtonWithFont buttonUpload = rootView.findViewById(id);
            if (buttonUpload == null) {
                break missingId;
            }

            id = R.id.buttonVip;
            ButtonWithFont buttonVip = rootView.findViewById(id);
            if (buttonVip == null) {
                break missingId;
            }

            id = R.id.eCardHnSelection;
            EditTextWithFont eCardHnSelection = rootView.findViewById(id);
            if (eCardHnSelection == null) {
                break missingId;
            }

            id = R.id.fabFav1;
            // The view under R.id.fabFav1 must be a FloatingActionButton from the Material
            // Components library. Any other class there fails this assignment's cast with
            // ClassCastException instead of reaching the null check.
            FloatingActionButton fabFav1 = rootView.findViewById(id);
            if (fabFav1 == null) {
                break missingId;
            }

            id = R.id.imageViewBg;
            ImageView imageViewBg = rootView.findViewById(id);
            if (imageViewBg == null) {
                break missingId;
            }

            id = R.id.imageViewEditBirthDay;
            ImageView imageViewEditBirthDay = rootView.findViewById(id);
            if (imageViewEditBirthDay == null) {
                break missingId;
            }

            id = R.id.imageViewEditEmail;
            ImageView imageViewEditEmail = rootView.findViewById(id);
            if (imageViewEditEmail == null) {
                break missingId;
            }

            id = R.id.imageViewEditId;
            ImageView imageViewEditId = rootView.findViewById(id);
            if (imageViewEditId == null) {
                break missingId;
            }

            id = R.id.imageViewEditPassword;
            ImageView imageViewEditPassword = rootView.findViewById(id);
            if (imageViewEditPassword == null) {
                break missingId;
            }

            id = R.id.imageViewEditPhone;
            ImageView imageViewEditPhone = rootView.findViewById(id);
            if (imageViewEditPhone == null) {
                break missingId;
            }

            id = R.id.imageViewEditPin;
            ImageView imageViewEditPin = rootView.findViewById(id);
            if (imageViewEditPin == null) {
                break missingId;
            }

            id = R.id.imageViewProfile;
            ImageView imageViewProfile = rootView.findViewById(id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.imageViewQrCode;
            ImageView imageViewQrCode = rootView.findViewById(id);
            if (imageViewQrCode == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // R.id.progressBar is also used by other layouts in this package. findViewById limits
            // the search to rootView and its descendants, so only this layout's bar can be
            // returned.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewList;
            // The id here is recyclerViewList, unlike recyclerView in the other bindings, so
            // renaming it in the layout means changing this lookup and the field together.
            RecyclerView recyclerViewList = rootView.findViewById(id);
            if (recyclerViewList == null) {
                break missingId;
            }

            id = R.id.textViewBirthDay;
            // This lookup uses the same generic findViewById, but its result is assigned to the
            // imported noman.weekcalendar type. The runtime type check therefore differs from the
            // six text view lookups that follow.
            TextViewWithFont textViewBirthDay = rootView.findViewById(id);
            if (textViewBirthDay == null) {
                break missingId;
            }

            id = R.id.textViewEmail;
            com.caldazo.plus.android.customview.TextViewWithFont textViewEmail = rootView.findViewById(id);
            if (textViewEmail == null) {
                break missingId;
            }

            id = R.id.textViewHn;
            com.caldazo.plus.android.customview.TextViewWithFont textViewHn = rootView.findViewById(id);
            if (textViewHn == null) {
                break missingId;
            }

            id = R.id.textViewId;
            com.caldazo.plus.android.customview.TextViewWithFont textViewId = rootView.findViewById(id);
            if (textViewId == null) {
                break missingId;
            }

            id = R.id.textViewName;
            com.caldazo.plus.android.customview.TextViewWithFont textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.textViewPhone;
            com.caldazo.plus.android.customview.TextViewWithFont textViewPhone = rootView.findViewById(id);
            if (textViewPhone == null) {
                break missingId;
            }

            id = R.id.textViewSwitchAccount;
            com.caldazo.plus.android.customview.TextViewWithFont textViewSwitchAccount = rootView.findViewById(id);
            if (textViewSwitchAccount == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, which matches the lookup
            // order above. rootView must be a RelativeLayout for the cast to succeed.
            return new FragmentMyProfileBinding((RelativeLayout) rootView, buttonLogout,
                    buttonUpload, buttonVip, eCardHnSelection, fabFav1, imageViewBg,
                    imageViewEditBirthDay, imageViewEditEmail, imageViewEditId,
                    imageViewEditPassword, imageViewEditPhone, imageViewEditPin, imageViewProfile,
                    imageViewQrCode, progressBar, recyclerViewList, textViewBirthDay, textViewEmail,
                    textViewHn, textViewId, textViewName, textViewPhone, textViewSwitchAccount);
        }
        // Every successful step overwrites id before the next lookup, so when control reaches here
        // id holds exactly the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
