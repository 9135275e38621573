/*
 * Declares the booking screen for a searched doctor: the presenter loads the doctor's free dates
 * and times, drives the week calendar and month heading, tracks the chosen time and favourite
 * state, and opens the profile or appointment summary with a Bundle.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import org.joda.time.DateTime

interface SelectDoctorFromSearchContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        /**
         * A loading state separate from showLoading; the presenter hands this pair to the
         * favourite toggle.
         */
        fun showDialogLoading()
        fun hideDialogLoading()
        fun showDoctor(doctorSearchModel: DoctorSearchModel)
        fun showCalendar(date: DateTime)
        fun showMonthCalendar(string: String)
        fun showTimeDoctor(timeDoctorModel: List<TimeDoctorModel>)
        fun showSelectTime(position: Int, timeDoctorModel: TimeDoctorModel)
        fun showFav()
        fun showunFav()
        /**
         * Any of the three may be null; the presenter calls this when the doctor has no free
         * dates.
         */
        fun showDialogCallDoctor(tel: String?, msgEn: String?, msgTh: String?)
        fun showPleaseLogin()
        fun msgDialogWithoutHn()
        fun gotoViewProfileDoctor(bundle: Bundle)
        fun gotoSummaryAppointment(bundle: Bundle)
    }

    interface Presenter : BasePresenter<View> {
        fun getDoctor()
        fun selectDate(date: DateTime)
        fun getMonth(date: DateTime)
        fun clickPreviousWeek()
        fun clickNextWeek()
        fun clickPreviousDate()
        fun clickNextDate()
        fun clickSelectTime(position: Int)
        fun clickFav()
        fun clickViewProfileDoctor()
        fun clickNext()
    }
}
