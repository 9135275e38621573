/*
 * Shows the booking-appointment screen as a passive view. Each branch, time-of-day,
 * week-navigation and Next control forwards a tap to the injected presenter. The presenter answers
 * through the View contract methods, which repaint button groups, move the week calendar, set the
 * month or specialty text, or open the next activity. The fragment keeps no selection state of its
 * own: every showSelect method repaints its whole button group, so the last call wins. initDragger
 * must run before anything reads mPresenter, and every view lookup goes through requireView, so
 * these methods only work while the fragment's view exists.
 */
package com.caldazo.plus.android.ui.bookingappointment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorActivity
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentActivity
import com.caldazo.plus.android.utility.Utility
import noman.weekcalendar.WeekCalendar
import org.joda.time.DateTime
import javax.inject.Inject

/**
 * Implements BookingAppointmentContract.View on top of BaseFragment. The layout comes from
 * setLayoutResourceIdentifier, and the presenter is handed to the base class in initDragger. Views
 * are looked up again on every call rather than cached, so no field can go stale when the view is
 * recreated.
 */
class BookingAppointmentFragment : BaseFragment(), BookingAppointmentContract.View {

    /**
     * Filled by the application component's inject call in initDragger. Because it is lateinit,
     * reading it before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: BookingAppointmentPresenter

    /**
     * Removes both the specialty heading and its value with GONE. Unlike INVISIBLE, GONE frees
     * their space, so the views below move up.
     */
    override fun hideSpecialty() {
        requireView().findViewById<TextViewWithFont>(R.id.textSpecialties).visibility = View.GONE
        requireView().findViewById<TextViewWithFont>(R.id.textViewSpecial).visibility = View.GONE
    }

    /**
     * Asks for the specialty only while the fragment has an activity, because requireActivity
     * throws IllegalStateException otherwise. The month request needs no activity and runs every
     * time.
     */
    override fun startView() {
        if (activity != null) {
            mPresenter.getSpecialty(requireActivity())
        }
        mPresenter.getMonth()
    }

    /**
     * Adds the key "page", holding that same text, to the caller's bundle before opening
     * MakeNewAppointmentActivity. The bundle is changed in place, so a caller that reuses it
     * afterwards sees the extra entry.
     */
    override fun goToSelectBranch(bundle: Bundle) {
        bundle.putString("page","page")
        startActivityFromFragment(MakeNewAppointmentActivity::class.java,bundle)
    }

    /**
     * Sets up the toolbar with the booking title, then binds every control to a presenter action.
     * The listeners only forward taps; which button looks selected is decided when the presenter
     * calls one of the showSelect methods below.
     */
    override fun init() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageHome = requireView().findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        setUpToolbar(toolbar, imageHome , textViewToolbarTitle, getString(R.string.toolbar_title_booking_appointment))

        // Attaching comes before the default selections and the branch request, since those
        // presenter calls may call back into this view.
        mPresenter.attachView(this)

        // Seeds the defaults through the same presenter entry points the Any Branch and Any Time
        // buttons use, so the starting state matches what tapping those two buttons would give.
        mPresenter.selectAnyBranch()
        mPresenter.selectAnyTime()
        mPresenter.getBranch()

        // Seven branch buttons, each mapped to its own presenter method. Adding a branch needs a
        // listener here and a line in every branch showSelect method, since each of those repaints
        // all seven buttons.
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setOnClickListener { mPresenter.selectAnyBranch() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setOnClickListener { mPresenter.selectSukhumvit() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setOnClickListener { mPresenter.selectSrinakarin() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setOnClickListener { mPresenter.selectChinaTown() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setOnClickListener { mPresenter.selectThonburi() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setOnClickListener { mPresenter.selecttChomburi() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setOnClickListener { mPresenter.selectSriracha() }

        // Four time-of-day buttons. Each time showSelect method repaints all four, so a new time
        // slot must be added to every one of them.
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setOnClickListener { mPresenter.selectAnyTime() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setOnClickListener { mPresenter.selectMorning() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setOnClickListener { mPresenter.selectEvening() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setOnClickListener { mPresenter.selectAfternoon() }
        // Next only forwards the tap. Its enabled state is set to true by the six specific-branch
        // showSelect methods.
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).setOnClickListener { mPresenter.clickNext() }

        // Week navigation goes through the presenter rather than stepping the calendar widget
        // directly.
        requireView().findViewById<TextViewWithFont>(R.id.textViewPreviousWeek).setOnClickListener { mPresenter.clickPreviousWeek() }
        requireView().findViewById<TextViewWithFont>(R.id.textViewNextWeek).setOnClickListener { mPresenter.clickNextWeek() }
    }

    /**
     * Hides both rows of branch buttons and the branch heading, again with GONE so the freed space
     * collapses.
     */
    override fun hideBranch() {
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBranch).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBranch2).visibility = View.GONE
        requireView().findViewById<TextViewWithFont>(R.id.textViewBranch).visibility = View.GONE
    }

    /**
     * Gives the calendar its type, unchanged and possibly null, then installs the listeners and
     * selects a start day. A tapped date is selected and also drives updateTime and getMonth. A
     * week change only drives updateTime and getMonth, so the selected date stays where it was.
     */
    override fun setWeekCalendar(type : String?, dayPlus : Int) {
        requireView().findViewById<WeekCalendar>(R.id.weekCalendar).setType(type)
        requireView().findViewById<WeekCalendar>(R.id.weekCalendar).setOnDateClickListener { dateTime ->
            mPresenter.selectDate(dateTime)
            mPresenter.updateTime(dateTime)
            mPresenter.getMonth()
        }
        // The listener's second argument is ignored; only the date is passed on.
        requireView().findViewById<WeekCalendar>(R.id.weekCalendar).setOnWeekChangeListener { dateTime, _ ->
            mPresenter.updateTime(dateTime)
            mPresenter.getMonth()
        }
        // The start day is the current moment plus dayPlus days. For example, a call at 10:00 on
        // the 5th with dayPlus 3 gives 10:00 on the 8th, 0 gives now, and a negative value moves
        // back. Joda-Time plusDays keeps the local time of day.
        val now = DateTime().plusDays(dayPlus)
        // The presenter is told about the start day, in the same order the date-click listener
        // uses, before the widget is moved to show it.
        mPresenter.updateTime(now)
        mPresenter.getMonth()
        mPresenter.selectDate(now)
        requireView().findViewById<WeekCalendar>(R.id.weekCalendar).setSelectedDate(now)
    }

    /**
     * Pulls the Dagger component from the hosting activity's application context and injects this
     * fragment, then registers the presenter with BaseFragment. The cast expects the application
     * class to be MyApplication.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    /**
     * Gives Any Branch the gradient background with white text and resets the other six to gray
     * with black text. Unlike the six specific-branch methods, it leaves buttonNext's enabled
     * state as it is.
     */
    override fun showSelectAnyBranch() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    override fun showSelectSukhumvit() {
        // Choosing a specific branch makes Next usable. Nothing in this class sets it back to
        // false.
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        // Selected button gets bg_gradient_select with white text; every other branch gets
        // bg_corner_gray with black text. Background and text colour must change together for each
        // button.
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    /**
     * Same pattern for Srinakarin: enable Next, then highlight only this button among the seven.
     */
    override fun showSelectSrinakarin() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    /**
     * Same pattern for ChinaTown: enable Next, then highlight only this button among the seven.
     */
    override fun showSelectChinaTown() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)


        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    /**
     * Same pattern for Thonburi: enable Next, then highlight only this button among the seven.
     */
    override fun showSelectThonburi() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    /**
     * Same pattern for Chomburi: enable Next, then highlight only this button among the seven.
     */
    override fun showSelectChomburi() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.BLACK)
    }

    /**
     * Same pattern for Sriracha: enable Next, then highlight only this button among the seven.
     */
    override fun showSelectSriracha() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonNext).isEnabled = true

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setBackgroundResource(R.drawable.bg_gradient_select)


        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyBranch).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSukhumvit).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSrinakarin).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChinaTown).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonThonburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonChomburi).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonSriracha).setTextColor(Color.WHITE)
    }

    /**
     * The time group follows the branch pattern but never touches buttonNext, so the time choice
     * alone does not change whether Next can be pressed.
     */
    override fun showSelectAnyTime() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setTextColor(Color.BLACK)
    }

    /**
     * Highlights Morning and resets the other three time buttons.
     */
    override fun showSelectMorning() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setTextColor(Color.BLACK)
    }

    /**
     * Highlights Evening and resets the other three time buttons.
     */
    override fun showSelectEvening() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setBackgroundResource(R.drawable.bg_gradient_select)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setBackgroundResource(R.drawable.bg_corner_gray)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setTextColor(Color.WHITE)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setTextColor(Color.BLACK)
    }

    /**
     * Highlights Afternoon and resets the other three time buttons.
     */
    override fun showSelectAfternoon() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setBackgroundResource(R.drawable.bg_corner_gray)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setBackgroundResource(R.drawable.bg_gradient_select)

        requireView().findViewById<ButtonWithFont>(R.id.buttonAnyTime).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonMorning).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonEvening).setTextColor(Color.BLACK)
        requireView().findViewById<ButtonWithFont>(R.id.buttonAfternoon).setTextColor(Color.WHITE)
    }

    /**
     * Opens BookingAppointmentDoctorActivity with the presenter's bundle passed on unchanged,
     * unlike goToSelectBranch, which adds a key first.
     */
    override fun gotoBookingAppointmentDoctor(bundle: Bundle) {
        startActivityFromFragment(BookingAppointmentDoctorActivity::class.java, bundle)
    }

    /**
     * Only moves the widget's selection. It does not itself call selectDate, updateTime or
     * getMonth.
     */
    override fun showCalendar(date: DateTime) {
        requireView().findViewById<WeekCalendar>(R.id.weekCalendar).setSelectedDate(date)
    }

    /**
     * The month text is shown exactly as the presenter gives it, with no formatting here.
     */
    override fun showMonthCalendar(string: String) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewMonth).text = string
    }

    /**
     * Delegates to Utility.ShowMsg with the fragment's context, which is null once the fragment is
     * detached.
     */
    override fun showMessage(string: String) {
        Utility.ShowMsg(context, string)
    }

    /**
     * The contract supplies the default text first and the Thai text second. setTextMutiLanguage
     * receives them the other way round, Thai first.
     */
    override fun showSpecialty(string: String, stringThai: String) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewSpecial).setTextMutiLanguage(stringThai, string)
    }

    /**
     * Every ID looked up in this class must exist in fragment_booking_appointment. Otherwise
     * findViewById returns null and the property or method calls on it throw a
     * NullPointerException.
     */
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_booking_appointment
    }

    companion object {

        /**
         * Stores the bundle as the fragment's arguments instead of passing it to a constructor.
         * The system restores arguments when it recreates a fragment through its no-argument
         * constructor.
         */
        fun newInstance(bundle: Bundle): BookingAppointmentFragment {
            val fragment = BookingAppointmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
