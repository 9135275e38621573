/*
 * Wraps the inflated doctor-from-search screen so callers reach its buttons, text views, list,
 * progress bar, week calendar and nested toolbar through typed final fields. Callers get an
 * instance through inflate, which builds the view tree and hands it to bind, or they call bind
 * directly on a tree they already have. bind resolves each required id under the root in a fixed
 * order and calls the private constructor only once all of them are found, so a constructed object
 * never holds a null field. A missing view ends the lookup early and raises an exception naming
 * that view's resource.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

import noman.weekcalendar.WeekCalendar;

/**
 * Handles access to the layout elements in {@link R.layout#fragment_doctor_from_search} layout file.
 */
public final class FragmentDoctorFromSearchBinding implements ViewBinding {

    /**
     * Top of the hierarchy returned by getRoot; it is typed RelativeLayout because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is set once in the constructor. Because bind refuses to construct on
     * any null lookup, each one stays non-null for the object's life.
     */
    @NonNull
    public final ButtonWithFont buttonNext;
    @NonNull
    public final ButtonWithFont buttonViewProfile;
    @NonNull
    public final CardView cardViewTop;
    @NonNull
    public final FloatingActionButton fabFav;
    @NonNull
    public final ImageView imageViewProfile;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextViewWithFont next;
    @NonNull
    public final TextViewWithFont previous;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextViewWithFont textViewLocation;
    @NonNull
    public final TextViewWithFont textViewMonth;
    @NonNull
    public final TextViewWithFont textViewName;
    @NonNull
    public final TextViewWithFont textViewNextWeek;
    @NonNull
    public final TextViewWithFont textViewPreviousWeek;
    @NonNull
    public final TextViewWithFont textViewSpecialties;
    /**
     * Holds the nested toolbar binding rather than a raw view. bind finds the toolBarIn view and
     * wraps it with LayoutToolbarBinding.bind, so the toolbar's inner views are reached through
     * this object.
     */
    @NonNull
    public final LayoutToolbarBinding toolBarIn;
    @NonNull
    public final WeekCalendar weekCalendar;

    /**
     * Private, so every instance comes from bind after all lookups have passed; it only stores its
     * arguments.
     */
    private FragmentDoctorFromSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull ButtonWithFont buttonNext, @NonNull ButtonWithFont buttonViewProfile,
            @NonNull CardView cardViewTop, @NonNull FloatingActionButton fabFav,
            @NonNull ImageView imageViewProfile, @NonNull LinearLayout linearLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextViewWithFont next,
            @NonNull TextViewWithFont previous, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextViewWithFont textViewLocation,
            @NonNull TextViewWithFont textViewMonth, @NonNull TextViewWithFont textViewName,
            @NonNull TextViewWithFont textViewNextWeek,
            @NonNull TextViewWithFont textViewPreviousWeek,
            @NonNull TextViewWithFont textViewSpecialties, @NonNull LayoutToolbarBinding toolBarIn,
            @NonNull WeekCalendar weekCalendar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonViewProfile = buttonViewProfile;
        this.cardViewTop = cardViewTop;
        this.fabFav = fabFav;
        this.imageViewProfile = imageViewProfile;
        this.linearLayout = linearLayout;
        this.nestedScrollView = nestedScrollView;
        this.next = next;
        this.previous = previous;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textViewLocation = textViewLocation;
        this.textViewMonth = textViewMonth;
        this.textViewName = textViewName;
        this.textViewNextWeek = textViewNextWeek;
        this.textViewPreviousWeek = textViewPreviousWeek;
        this.textViewSpecialties = textViewSpecialties;
        this.toolBarIn = toolBarIn;
        this.weekCalendar = weekCalendar;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout type, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent and no attaching, so the inflater has no container to build the
     * root's layout params from.
     */
    @NonNull
    public static FragmentDoctorFromSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoctorFromSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from the parent. Attaching is left to the next step, so the returned view is the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_doctor_from_search, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing id throws only after the view has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Requires rootView to be this layout's RelativeLayout root; any other root class fails the
     * cast with ClassCastException, but only after every lookup has succeeded.
     */
    @NonNull
    public static FragmentDoctorFromSearchBinding bind(@NonNull View rootView) {
        // id keeps the view being looked up so a missing one can be named in the error.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below with id still holding the
        // failing resource. Reaching the return means every lookup succeeded.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several ids are
            // absent only the earliest is reported. For example, if card_view_top and fab_fav are
            // both missing, the break happens at card_view_top and the message names it.
            id = R.id.button_next;
            ButtonWithFont buttonNext = rootView.findViewById(id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.button_view_profile;
            ButtonWithFont buttonViewProfile = rootView.findViewById(id);
            if (buttonViewProfile == null) {
                break missingId;
            }

            id = R.id.card_view_top;
            CardView cardViewTop = rootView.findViewById(id);
            if (cardViewTop == null) {
                break missingId;
            }

            id = R.id.fab_fav;
            FloatingActionButton fabFav = rootView.findViewById(id);
            if (fabFav == null) {
                break missingId;
            }

            id = R.id.image_view_profile;
            ImageView imageViewProfile = rootView.findViewById(id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.next;
            TextViewWithFont next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.previous;
            TextViewWithFont previous = rootView.findViewById(id);
            if (previous == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.text_view_location;
            TextViewWithFont textViewLocation = rootView.findViewById(id);
            if (textViewLocation == null) {
                break missingId;
            }

            id = R.id.text_view_month;
            TextViewWithFont textViewMonth = rootView.findViewById(id);
            if (textViewMonth == null) {
                break missingId;
            }

            id = R.id.text_view_name;
            TextViewWithFont textViewName = rootView.findViewById(id);
            if (textViewName == null) {
                break missingId;
            }

            id = R.id.text_view_nextWeek;
            TextViewWithFont textViewNextWeek = rootView.findViewById(id);
            if (textViewNextWeek == null) {
                break missingId;
            }

            id = R.id.text_view_previousWeek;
            TextViewWithFont textViewPreviousWeek = rootView.findViewById(id);
            if (textViewPreviousWeek == null) {
                break missingId;
            }

            id = R.id.text_view_specialties;
            TextViewWithFont textViewSpecialties = rootView.findViewById(id);
            if (textViewSpecialties == null) {
                break missingId;
            }

            // Looked up as a plain View because only its existence is checked here; its children
            // are resolved by LayoutToolbarBinding.bind.
            id = R.id.toolBarIn;
            View toolBarIn = rootView.findViewById(id);
            if (toolBarIn == null) {
                break missingId;
            }
            // The nested binding is created here, before the week_calendar lookup, so it is built
            // even when that later lookup fails and the whole bind throws.
            LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

            id = R.id.week_calendar;
            WeekCalendar weekCalendar = rootView.findViewById(id);
            if (weekCalendar == null) {
                break missingId;
            }

            // Reached only once all lookups pass; the nested toolbar binding, not the raw toolbar
            // view, is what gets passed on.
            return new FragmentDoctorFromSearchBinding((RelativeLayout) rootView, buttonNext,
                    buttonViewProfile, cardViewTop, fabFav, imageViewProfile, linearLayout,
                    nestedScrollView, next, previous, progressBar, recyclerView, textViewLocation,
                    textViewMonth, textViewName, textViewNextWeek, textViewPreviousWeek,
                    textViewSpecialties, binding_toolBarIn, weekCalendar);
        }
        // getResourceName turns the numeric id held in id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the absent required view with a NullPointerException, so callers never receive a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
