/*
 * Contract for picking a specialty to book. The view shows DiseaseDataRespone entries with a
 * loader. On a pick the presenter sends the view either to doctor booking, with the screen's
 * bundle, or to the booking activity, each with the appointment type.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface MakeNewAppointmentContract {
    interface View : BaseView {
        fun gotoBookingAppointmentDoctor(bundle: Bundle?, modelMakeNewAppointment: DiseaseDataRespone, type: String?)
        fun showView(diseaseDataRespone: List<DiseaseDataRespone>)
        fun gotiBookingAppointmentActivity(modelMakeNewAppointment: DiseaseDataRespone, type: String?)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun clickGotoBookingAppointmentActivity(modelMakeNewAppointment: DiseaseDataRespone)
        fun getView()
    }
}
