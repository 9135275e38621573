/*
 * Binds the fragment_vip layout, a LinearLayout root holding eight required views: two
 * CustomImageView banners, an ImageView, a page indicator, three RelativeLayout tap areas and a
 * HeightWrappingViewPager. The two inflate overloads create the tree and delegate to bind. bind
 * looks each view up under the root, and the private constructor stores them. Callers then reach
 * the views through the public final fields and the root through getRoot. A layout that lacks any
 * of the eight IDs cannot produce a binding: bind throws instead.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.CustomImageView;
import com.caldazo.plus.android.customview.HeightWrappingViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentVipBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomImageView imageViewBanner1;

    @NonNull
    public final ImageView imageViewFeed;

    @NonNull
    public final CustomImageView imageViewLounge;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final RelativeLayout relativeCallAppointment;

    @NonNull
    public final RelativeLayout relativeCallHealth;

    @NonNull
    public final RelativeLayout relativeCallTalk;

    @NonNull
    public final HeightWrappingViewPager viewPager;

    private FragmentVipBinding(@NonNull LinearLayout rootView,
            @NonNull CustomImageView imageViewBanner1, @NonNull ImageView imageViewFeed,
            @NonNull CustomImageView imageViewLounge, @NonNull CircleIndicator indicator,
            @NonNull RelativeLayout relativeCallAppointment,
            @NonNull RelativeLayout relativeCallHealth, @NonNull RelativeLayout relativeCallTalk,
            @NonNull HeightWrappingViewPager viewPager) {
        this.rootView = rootView;
        this.imageViewBanner1 = imageViewBanner1;
        this.imageViewFeed = imageViewFeed;
        this.imageViewLounge = imageViewLounge;
        this.indicator = indicator;
        this.relativeCallAppointment = relativeCallAppointment;
        this.relativeCallHealth = relativeCallHealth;
        this.relativeCallTalk = relativeCallTalk;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a container: no layout parameters from a parent are
        // applied and the root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false here, and the attachToParent flag is honoured by the
        // addView call below. This keeps the return value of inflate equal to the layout root,
        // which is what bind needs to receive.
        View root = inflater.inflate(R.layout.fragment_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVipBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its ID.
        int id;
        // The eight lookups run in the order of the fields. When the first missing ID is found, id
        // takes it and control jumps past the return to the exception path. For example, a layout
        // lacking indicator and viewPager reports indicator, because the indicator check runs
        // first.
        missingId: {
            // findViewById searches rootView and everything beneath it, so a view nested deep
            // inside the layout is still found.
            CustomImageView imageViewBanner1 = rootView.findViewById(R.id.imageViewBanner1);
            if (imageViewBanner1 == null) {
                id = R.id.imageViewBanner1;
                break missingId;
            }
            ImageView imageViewFeed = rootView.findViewById(R.id.imageViewFeed);
            if (imageViewFeed == null) {
                id = R.id.imageViewFeed;
                break missingId;
            }
            CustomImageView imageViewLounge = rootView.findViewById(R.id.imageViewLounge);
            if (imageViewLounge == null) {
                id = R.id.imageViewLounge;
                break missingId;
            }
            CircleIndicator indicator = rootView.findViewById(R.id.indicator);
            if (indicator == null) {
                id = R.id.indicator;
                break missingId;
            }
            RelativeLayout relativeCallAppointment = rootView.findViewById(
                    R.id.relativeCallAppointment);
            if (relativeCallAppointment == null) {
                id = R.id.relativeCallAppointment;
                break missingId;
            }
            RelativeLayout relativeCallHealth = rootView.findViewById(R.id.relativeCallHealth);
            if (relativeCallHealth == null) {
                id = R.id.relativeCallHealth;
                break missingId;
            }
            RelativeLayout relativeCallTalk = rootView.findViewById(R.id.relativeCallTalk);
            if (relativeCallTalk == null) {
                id = R.id.relativeCallTalk;
                break missingId;
            }
            // The declared type is the custom HeightWrappingViewPager, so a plain view with this
            // ID would fail the assignment cast rather than return null.
            HeightWrappingViewPager viewPager = rootView.findViewById(R.id.viewPager);
            if (viewPager == null) {
                id = R.id.viewPager;
                break missingId;
            }
            // Casting rootView to LinearLayout requires the layout's outermost view to be a
            // LinearLayout; otherwise this throws ClassCastException even after all eight lookups
            // succeed.
            return new FragmentVipBinding((LinearLayout) rootView, imageViewBanner1, imageViewFeed,
                    imageViewLounge, indicator, relativeCallAppointment, relativeCallHealth,
                    relativeCallTalk, viewPager);
        }
        // Only reached through a break above, which is why id is definitely assigned here. The
        // resource name turns the numeric ID into a readable package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
