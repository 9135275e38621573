/*
 * Drives a week-calendar booking screen. It records a branch code, a time window and a date, and
 * clickNext writes them into the extras bundle before sending the view to the branch step or the
 * doctor step. initialize must run first, because bundle is lateinit and is only set there.
 * getSpecialty loads the month names and the year offset that the month heading needs. Week paging
 * keeps a day offset and always counts it from the current clock.
 */
package com.caldazo.plus.android.ui.bookingappointment

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.utility.Contextor
import org.joda.time.DateTime
import org.parceler.Parcels

class BookingAppointmentPresenter : Presenter<BookingAppointmentContract.View>(), BookingAppointmentContract.Presenter {

    private var day = 0
    /**
     * Added to yearOfEra in the month heading; it stays 0 until getSpecialty reads R.integer.year.
     */
    private var year: Int = 0
    /**
     * day is still 0 here, so the calendar starts on today.
     */
    var date = DateTime().plusDays(day)
    private var view: BookingAppointmentContract.View? = null
    private lateinit var branchNo: String
    private lateinit var timeSelect: String
    private lateinit var bundle: Bundle
    private var dateSelect: String? = null
    private var type: String? = null
    private var page: String? = null
    /**
     * getSpecialty replaces this with the month_th array, which is indexed by monthOfYear - 1.
     */
    private var monthName: Array<String> = Array(12) { "it = $it" }

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Extras are required here; a null bundle throws at this assertion.
        bundle = extras!!
        try {
            type = extras.getString("type")
        } catch (e: NullPointerException) {
        }
        try {
            page = extras.getString("page")
        } catch (e: NullPointerException) {
        }
    }

    override fun detachView(view: BookingAppointmentContract.View) {
        this.view = null
    }

    override fun attachView(view: BookingAppointmentContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getBranch() {
        // When a type extra is present, the calendar gets that type and 0 and the branch picker is
        // hidden; otherwise it gets null and 3.
        if (type != null) {
            view!!.setWeekCalendar(type, 0)
            view!!.hideBranch()
        } else {
            view!!.setWeekCalendar(null, 3)
        }
    }

    override fun selectAnyBranch() {
        branchNo = ""
        view!!.showSelectAnyBranch()
    }

    override fun selectSukhumvit() {
        branchNo = "11"
        view!!.showSelectSukhumvit()
    }

    override fun selectSrinakarin() {
        branchNo = "12"
        view!!.showSelectSrinakarin()
    }

    override fun selectChinaTown() {
        branchNo = "46"
        view!!.showSelectChinaTown()
    }

    override fun selectThonburi() {
        branchNo = "45"
        view!!.showSelectThonburi()
    }

    override fun selecttChomburi() {
        branchNo = "58"
        view!!.showSelectChomburi()
    }

    override fun selectSriracha() {
        branchNo = "18"
        view!!.showSelectSriracha()
    }

    override fun selectAnyTime() {
        // Each time window is an "HH:mm-HH:mm" string that clickNext passes on as timeSelect.
        timeSelect = "00:00-23:59"
        view!!.showSelectAnyTime()
    }

    override fun selectMorning() {
        timeSelect = "06:00-12:00"
        view!!.showSelectMorning()
    }

    override fun selectEvening() {
        timeSelect = "18:00-23:59"
        view!!.showSelectEvening()
    }

    override fun selectAfternoon() {
        timeSelect = "12:00-18:00"
        view!!.showSelectAfternoon()
    }

    override fun selectDate(date: DateTime) {
        // Numbers are not zero-padded, so day 5 of month 3 gives "5/3/" followed by the year.
        dateSelect = date.dayOfMonth.toString() + "/" + date.monthOfYear + "/" + date.yearOfEra
    }

    override fun clickNext() {
        // timeSelect and branchNo are lateinit, so calling this before a time and a branch are
        // chosen throws. Both values go into the bundle even when the date check below fails.
        bundle.putString("timeSelect", timeSelect)
        bundle.putString("branchNo", branchNo)
        if (dateSelect == null || dateSelect!!.isBlank()) {
            view!!.showMessage(Contextor.getInstance().context.getString(R.string.BookingAppointmentPresenterSelectDate))
        } else {
            // The page extra chooses the next step: the branch step if it is present, the doctor
            // step if not.
            if (page != null) {
                bundle.putString("dateSelect", dateSelect)
                view!!.goToSelectBranch(bundle)
            } else {
                bundle.putString("dateSelect", dateSelect)
                view!!.gotoBookingAppointmentDoctor(bundle)
            }
        }
    }

    override fun clickNextWeek() {
        // The offset counts from the moment of the click, so two clicks give day 14 (today plus
        // 14), and clickPreviousWeek then brings it back to 7.
        day += 7
        date = DateTime().plusDays(day)

        view!!.showCalendar(date)
        // With monthOfYear 3 the heading reads monthName[2], followed by yearOfEra plus the year
        // offset.
        view!!.showMonthCalendar(monthName[date.monthOfYear - 1] + " " + (date.yearOfEra + year))
    }

    override fun clickPreviousWeek() {
        day -= 7
        date = DateTime().plusDays(day)
        view!!.showCalendar(date)
        view!!.showMonthCalendar(monthName[date.monthOfYear - 1] + " " + (date.yearOfEra + year))
    }

    override fun getMonth() {
        // Uses the current date, which updateTime may have set from outside.
        view!!.showMonthCalendar(monthName[date.monthOfYear - 1] + " " + (date.yearOfEra + year))
    }

    override fun updateTime(date: DateTime) {
        // Only date changes here; day does not, so the next week click recomputes from today plus
        // day and drops this value.
        this.date = date
    }

    override fun getSpecialty(activity: Activity) {
        // These must load before any heading call, or the heading shows the initial array entries
        // and no year offset.
        monthName = activity.resources.getStringArray(R.array.month_th)
        year = activity.resources.getInteger(R.integer.year)

        try {
            // With no specialty in the extras the null check throws, and the specialty is hidden instead.
            val respone: DiseaseDataRespone = Parcels.unwrap(bundle.getParcelable("modelMakeNewAppointment"))
            view!!.showSpecialty(respone.diseaseEn, respone.diseaseTh)
        } catch (e: NullPointerException) {
            view!!.hideSpecialty()
        }
    }
}
