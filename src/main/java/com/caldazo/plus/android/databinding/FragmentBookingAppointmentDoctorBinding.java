/*
 * Wraps the doctor booking layout, exposing profile, favourite, date-navigation and two
 * RecyclerView widgets, plus the nested toolbar as its own LayoutToolbarBinding. inflate inflates
 * the layout and hands the root to bind, and bind resolves every child by id in a fixed order. The
 * first id that cannot be found is reported in a NullPointerException. The toolbar is the one
 * child that is not stored as a raw view: bind locates its root and binds it in turn, so its
 * sub-views are reached through toolBarIn.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

/**
 * Immutable holder of the looked-up views; a RelativeLayout is the expected root.
 */
public final class FragmentBookingAppointmentDoctorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonWithFont buttonMakeAppointment;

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
  public final LinearLayout lnNext;

  @NonNull
  public final TextViewWithFont next;

  @NonNull
  public final TextViewWithFont previous;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  @NonNull
  public final TextViewWithFont textDate;

  @NonNull
  public final TextViewWithFont textViewName;

  @NonNull
  public final TextViewWithFont textViewSpecialties;

  /**
   * Holds a binding object, not a View; the toolbar's root and its children are reached through
   * this nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarIn;

  /**
   * Reachable only from bind; it stores each argument unchanged.
   */
  private FragmentBookingAppointmentDoctorBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonWithFont buttonMakeAppointment, @NonNull ButtonWithFont buttonViewProfile,
      @NonNull CardView cardViewTop, @NonNull FloatingActionButton fabFav,
      @NonNull ImageView imageViewProfile, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout lnNext, @NonNull TextViewWithFont next,
      @NonNull TextViewWithFont previous, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTime,
      @NonNull TextViewWithFont textDate, @NonNull TextViewWithFont textViewName,
      @NonNull TextViewWithFont textViewSpecialties, @NonNull LayoutToolbarBinding toolBarIn) {
    this.rootView = rootView;
    this.buttonMakeAppointment = buttonMakeAppointment;
    this.buttonViewProfile = buttonViewProfile;
    this.cardViewTop = cardViewTop;
    this.fabFav = fabFav;
    this.imageViewProfile = imageViewProfile;
    this.linearLayout = linearLayout;
    this.lnNext = lnNext;
    this.next = next;
    this.previous = previous;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewTime = recyclerViewTime;
    this.textDate = textDate;
    this.textViewName = textViewName;
    this.textViewSpecialties = textViewSpecialties;
    this.toolBarIn = toolBarIn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentBookingAppointmentDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAppointmentDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_booking_appointment_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAppointmentDoctorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the code after this block, and id then names the view that was
    // missing.
    missingId: {
      id = R.id.buttonMakeAppointment;
      ButtonWithFont buttonMakeAppointment = rootView.findViewById(id);
      if (buttonMakeAppointment == null) {
        break missingId;
      }

      id = R.id.buttonViewProfile;
      ButtonWithFont buttonViewProfile = rootView.findViewById(id);
      if (buttonViewProfile == null) {
        break missingId;
      }

      // The resource id uses underscores (card_view_top) while the field is cardViewTop, so
      // renaming either one independently breaks this lookup.
      id = R.id.card_view_top;
      CardView cardViewTop = rootView.findViewById(id);
      if (cardViewTop == null) {
        break missingId;
      }

      id = R.id.fabFav;
      FloatingActionButton fabFav = rootView.findViewById(id);
      if (fabFav == null) {
        break missingId;
      }

      id = R.id.imageViewProfile;
      ImageView imageViewProfile = rootView.findViewById(id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lnNext;
      LinearLayout lnNext = rootView.findViewById(id);
      if (lnNext == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewTime;
      RecyclerView recyclerViewTime = rootView.findViewById(id);
      if (recyclerViewTime == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextViewWithFont textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextViewWithFont textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewSpecialties;
      TextViewWithFont textViewSpecialties = rootView.findViewById(id);
      if (textViewSpecialties == null) {
        break missingId;
      }

      id = R.id.toolBarIn;
      // Typed as plain View because only the toolbar's root is needed here; its contents are
      // resolved by the nested bind.
      View toolBarIn = rootView.findViewById(id);
      if (toolBarIn == null) {
        break missingId;
      }
      // Runs only after the toolbar root is confirmed non-null; any failure inside the nested bind
      // comes from that binding, not from this block.
      LayoutToolbarBinding binding_toolBarIn = LayoutToolbarBinding.bind(toolBarIn);

      // Requires the root to be a RelativeLayout, otherwise the cast throws after all lookups have
      // succeeded.
      return new FragmentBookingAppointmentDoctorBinding((RelativeLayout) rootView,
          buttonMakeAppointment, buttonViewProfile, cardViewTop, fabFav, imageViewProfile,
          linearLayout, lnNext, next, previous, progressBar, recyclerView, recyclerViewTime,
          textDate, textViewName, textViewSpecialties, binding_toolBarIn);
    }
    // Builds the message from the resource name of the id that failed, e.g. a missing textDate
    // gives its package-qualified id/textDate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
