/*
 * Pairs the appointment summary screen with its presenter. getSummary hands the chosen doctor,
 * slot, specialty and date to showSummary. confirmSummary wraps a booking call in showLoading and
 * hideLoading, then reports success or failure.
 */
package com.caldazo.plus.android.ui.summaryappointment

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.bookingappointmentdoctor.DoctorModel
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

interface SummaryAppointmentContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showSummary(
                doctorModel: DoctorModel,
                doctorTimeSelect: String,
                diseaseDataRespone: DiseaseDataRespone,
                dateSelect: String,
                timeDoctorModel: TimeDoctorModel
        )
        fun confirmSummarySuccess()
        fun confirmSummaryFail()
        /**
         * Receives the server's message, or the status text when no message came.
         */
        fun showMessage(string: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getSummary()
        fun confirmSummary()
    }
}
