/*
 * Defines the view and presenter interfaces of the doctor booking screen. The presenter takes user
 * actions such as choosing a doctor, a time or a favourite. It answers through View calls that
 * show data, dialogs or loading states, or that open another screen with a Bundle.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface BookingAppointmentDoctorContract {
    interface View : BaseView {
        fun showDate(date: String?)

        fun showPleaseLogin()

        fun showTimeDoctor(timeDoctorModel: List<TimeDoctorModel>)

        fun hideLoading()

        fun showLoading()

        fun hideDialogLoading()

        fun showDialogLoading()

        fun showFav()

        fun showunFav()

        fun gotoViewProfileDoctor(bundle: Bundle)

        fun gotoSummaryAppointment(bundle: Bundle)

        fun msgDialogWithoutHn()


        /**
         * The phone number and both messages may be null.
         */
        fun showDialogCallDoctor(tel: String?, msgEn: String?, msgTh: String?)

        fun showDoctor(appointmentLisDataModel: AppointmentLisDataModel?)

        fun showSelectTime(position: Int)

        /**
         * Carries the chosen doctor and its disease text in English and in Thai.
         */
        fun showSelectDoctor(
                position: Int,
                doctorModel: DoctorModel,
                diseaseEn: String,
                diseaseTh: String
        )
    }

    interface Presenter : BasePresenter<View> {
        fun getDoctor()

        fun clickSelectTime(position: Int, time: String?)

        fun clickSelectDoctor(position: Int)

        fun clickSummaryAppointment()

        fun clickViewProfileDoctor()

        fun clickFav(doctorModel: DoctorModel?)

        fun clickpreviousTime(position: Int)

        fun clickNextTime(position: Int)

        fun getTimeDoctor(position: Int)
    }
}
