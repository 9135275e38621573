/*
 * Wraps the inflated booking-appointment layout and exposes its branch buttons, time-of-day
 * buttons, week-navigation labels and WeekCalendar as typed fields. Callers get an instance
 * through inflate, which inflates the layout and hands the root to bind, or call bind directly on
 * a view tree they already hold. bind looks up every required child by id and fails fast with a
 * NullPointerException naming the first id it cannot find. Once built, the object just holds
 * references: it keeps no other state and has no required call order.
 */
package com.caldazo.plus.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caldazo.plus.android.R;
import com.caldazo.plus.android.customview.ButtonWithFont;
import com.caldazo.plus.android.customview.TextViewWithFont;

import noman.weekcalendar.WeekCalendar;

/**
 * Holds one reference per required child view, fixed at construction, so code that uses it never
 * repeats a lookup or a cast.
 */
public final class FragmentBookingAppointmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to LinearLayout; it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field below is public and final and is set once by the private constructor. Because
   * bind refuses to build an instance while any lookup returns null, none of these fields is null
   * in a constructed binding.
   */
  @NonNull
  public final ButtonWithFont buttonAfternoon;

  @NonNull
  public final ButtonWithFont buttonAnyBranch;

  @NonNull
  public final ButtonWithFont buttonAnyTime;

  @NonNull
  public final ButtonWithFont buttonChinaTown;

  @NonNull
  public final ButtonWithFont buttonChomburi;

  @NonNull
  public final ButtonWithFont buttonEvening;

  @NonNull
  public final ButtonWithFont buttonMorning;

  @NonNull
  public final ButtonWithFont buttonNext;

  @NonNull
  public final ButtonWithFont buttonSrinakarin;

  @NonNull
  public final ButtonWithFont buttonSriracha;

  @NonNull
  public final ButtonWithFont buttonSukhumvit;

  @NonNull
  public final ButtonWithFont buttonThonburi;

  @NonNull
  public final LinearLayout linearLayoutBranch;

  @NonNull
  public final LinearLayout linearLayoutBranch2;

  @NonNull
  public final TextViewWithFont textSpecialties;

  @NonNull
  public final TextViewWithFont textViewBranch;

  @NonNull
  public final TextViewWithFont textViewMonth;

  @NonNull
  public final TextViewWithFont textViewNextWeek;

  @NonNull
  public final TextViewWithFont textViewPreviousWeek;

  @NonNull
  public final TextViewWithFont textViewSpecial;

  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * Private, so bind is the only way to create an instance; it just stores the references it
   * receives, in argument order.
   */
  private FragmentBookingAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonWithFont buttonAfternoon, @NonNull ButtonWithFont buttonAnyBranch,
      @NonNull ButtonWithFont buttonAnyTime, @NonNull ButtonWithFont buttonChinaTown,
      @NonNull ButtonWithFont buttonChomburi, @NonNull ButtonWithFont buttonEvening,
      @NonNull ButtonWithFont buttonMorning, @NonNull ButtonWithFont buttonNext,
      @NonNull ButtonWithFont buttonSrinakarin, @NonNull ButtonWithFont buttonSriracha,
      @NonNull ButtonWithFont buttonSukhumvit, @NonNull ButtonWithFont buttonThonburi,
      @NonNull LinearLayout linearLayoutBranch, @NonNull LinearLayout linearLayoutBranch2,
      @NonNull TextViewWithFont textSpecialties, @NonNull TextViewWithFont textViewBranch,
      @NonNull TextViewWithFont textViewMonth, @NonNull TextViewWithFont textViewNextWeek,
      @NonNull TextViewWithFont textViewPreviousWeek, @NonNull TextViewWithFont textViewSpecial,
      @NonNull WeekCalendar weekCalendar) {
    this.rootView = rootView;
    this.buttonAfternoon = buttonAfternoon;
    this.buttonAnyBranch = buttonAnyBranch;
    this.buttonAnyTime = buttonAnyTime;
    this.buttonChinaTown = buttonChinaTown;
    this.buttonChomburi = buttonChomburi;
    this.buttonEvening = buttonEvening;
    this.buttonMorning = buttonMorning;
    this.buttonNext = buttonNext;
    this.buttonSrinakarin = buttonSrinakarin;
    this.buttonSriracha = buttonSriracha;
    this.buttonSukhumvit = buttonSukhumvit;
    this.buttonThonburi = buttonThonburi;
    this.linearLayoutBranch = linearLayoutBranch;
    this.linearLayoutBranch2 = linearLayoutBranch2;
    this.textSpecialties = textSpecialties;
    this.textViewBranch = textViewBranch;
    this.textViewMonth = textViewMonth;
    this.textViewNextWeek = textViewNextWeek;
    this.textViewPreviousWeek = textViewPreviousWeek;
    this.textViewSpecial = textViewSpecial;
    this.weekCalendar = weekCalendar;
  }

  /**
   * Returns the root that was bound, typed as LinearLayout instead of plain View so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; layout parameters of the root then
   * come from no container.
   */
  @NonNull
  public static FragmentBookingAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; false keeps
    // the inflater from attaching, so attachment is decided by the branch below.
    View root = inflater.inflate(R.layout.fragment_booking_appointment, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing child still throws even though the root
    // may already be in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookingAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup jumps out of this block as soon as one returns null. Control then falls through
    // to the throw below, while a fully successful pass returns from inside the block.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if buttonAfternoon is found but buttonAnyBranch is not, id ends as
      // R.id.buttonAnyBranch.
      id = R.id.buttonAfternoon;
      // findViewById searches the root and its whole subtree. If a view with this id exists but is
      // not a ButtonWithFont, the assignment throws ClassCastException instead of taking the null
      // path.
      ButtonWithFont buttonAfternoon = rootView.findViewById(id);
      if (buttonAfternoon == null) {
        break missingId;
      }

      id = R.id.buttonAnyBranch;
      ButtonWithFont buttonAnyBranch = rootView.findViewById(id);
      if (buttonAnyBranch == null) {
        break missingId;
      }

      id = R.id.buttonAnyTime;
      ButtonWithFont buttonAnyTime = rootView.findViewById(id);
      if (buttonAnyTime == null) {
        break missingId;
      }

      id = R.id.buttonChinaTown;
      ButtonWithFont buttonChinaTown = rootView.findViewById(id);
      if (buttonChinaTown == null) {
        break missingId;
      }

      id = R.id.buttonChomburi;
      ButtonWithFont buttonChomburi = rootView.findViewById(id);
      if (buttonChomburi == null) {
        break missingId;
      }

      id = R.id.buttonEvening;
      ButtonWithFont buttonEvening = rootView.findViewById(id);
      if (buttonEvening == null) {
        break missingId;
      }

      id = R.id.buttonMorning;
      ButtonWithFont buttonMorning = rootView.findViewById(id);
      if (buttonMorning == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ButtonWithFont buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonSrinakarin;
      ButtonWithFont buttonSrinakarin = rootView.findViewById(id);
      if (buttonSrinakarin == null) {
        break missingId;
      }

      id = R.id.buttonSriracha;
      ButtonWithFont buttonSriracha = rootView.findViewById(id);
      if (buttonSriracha == null) {
        break missingId;
      }

      id = R.id.buttonSukhumvit;
      ButtonWithFont buttonSukhumvit = rootView.findViewById(id);
      if (buttonSukhumvit == null) {
        break missingId;
      }

      id = R.id.buttonThonburi;
      ButtonWithFont buttonThonburi = rootView.findViewById(id);
      if (buttonThonburi == null) {
        break missingId;
      }

      id = R.id.linearLayoutBranch;
      LinearLayout linearLayoutBranch = rootView.findViewById(id);
      if (linearLayoutBranch == null) {
        break missingId;
      }

      id = R.id.linearLayoutBranch2;
      LinearLayout linearLayoutBranch2 = rootView.findViewById(id);
      if (linearLayoutBranch2 == null) {
        break missingId;
      }

      id = R.id.textSpecialties;
      TextViewWithFont textSpecialties = rootView.findViewById(id);
      if (textSpecialties == null) {
        break missingId;
      }

      id = R.id.textViewBranch;
      TextViewWithFont textViewBranch = rootView.findViewById(id);
      if (textViewBranch == null) {
        break missingId;
      }

      id = R.id.textViewMonth;
      TextViewWithFont textViewMonth = rootView.findViewById(id);
      if (textViewMonth == null) {
        break missingId;
      }

      id = R.id.textViewNextWeek;
      TextViewWithFont textViewNextWeek = rootView.findViewById(id);
      if (textViewNextWeek == null) {
        break missingId;
      }

      id = R.id.textViewPreviousWeek;
      TextViewWithFont textViewPreviousWeek = rootView.findViewById(id);
      if (textViewPreviousWeek == null) {
        break missingId;
      }

      id = R.id.textViewSpecial;
      TextViewWithFont textViewSpecial = rootView.findViewById(id);
      if (textViewSpecial == null) {
        break missingId;
      }

      id = R.id.weekCalendar;
      WeekCalendar weekCalendar = rootView.findViewById(id);
      if (weekCalendar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentBookingAppointmentBinding((LinearLayout) rootView, buttonAfternoon,
          buttonAnyBranch, buttonAnyTime, buttonChinaTown, buttonChomburi, buttonEvening,
          buttonMorning, buttonNext, buttonSrinakarin, buttonSriracha, buttonSukhumvit,
          buttonThonburi, linearLayoutBranch, linearLayoutBranch2, textSpecialties, textViewBranch,
          textViewMonth, textViewNextWeek, textViewPreviousWeek, textViewSpecial, weekCalendar);
    }
    // Turns the failing numeric id into its full resource name (package:id/entry) so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing child makes the whole bind fail; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
