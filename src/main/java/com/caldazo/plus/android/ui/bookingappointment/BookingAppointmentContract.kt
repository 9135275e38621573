/*
 * Declares what passes between the booking screen for specialty, branch, date and time of day, and
 * its presenter. Presenter takes the taps: one call for each branch and each time of day, the week
 * arrows, a chosen date and next. View gets one showSelect call for each branch and each time of
 * day, week and month calendar calls, and two navigation calls that take a Bundle.
 */
package com.caldazo.plus.android.ui.bookingappointment

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import org.joda.time.DateTime

interface BookingAppointmentContract {
    interface View : BaseView {
        fun hideSpecialty()
        fun goToSelectBranch(bundle: Bundle)
        fun hideBranch()
        fun setWeekCalendar(type: String?, dayPlus: Int)
        fun showSelectAnyBranch()
        fun showSelectSukhumvit()
        fun showSelectSrinakarin()
        fun showSelectChinaTown()
        fun showSelectThonburi()
        fun showSelectChomburi()
        fun showSelectSriracha()
        fun showSelectAnyTime()
        fun showSelectMorning()
        fun showSelectEvening()
        fun showSelectAfternoon()
        fun gotoBookingAppointmentDoctor(bundle: Bundle)
        fun showCalendar(date: DateTime)
        fun showMonthCalendar(string: String)
        fun showMessage(string: String)
        /**
         * Gets the specialty name in two languages, with the Thai one second.
         */
        fun showSpecialty(string: String, stringThai: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getSpecialty(activity: Activity)
        fun getMonth()
        fun getBranch()
        fun selectAnyBranch()
        fun selectSukhumvit()
        fun selectSrinakarin()
        fun selectChinaTown()
        fun selectThonburi()
        fun selecttChomburi()
        fun selectSriracha()
        fun selectAnyTime()
        fun selectMorning()
        fun selectEvening()
        fun selectAfternoon()
        fun clickNext()
        fun clickPreviousWeek()
        fun clickNextWeek()
        fun selectDate(date: DateTime)
        fun updateTime(date: DateTime)
    }
}
