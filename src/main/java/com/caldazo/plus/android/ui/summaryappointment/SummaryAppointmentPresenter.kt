/*
 * Holds the booking picked on earlier screens, and either shows it or sends it to the server.
 * initialize must run first, because it fills every lateinit field from the extras. getSummary
 * only passes the stored values to the view. confirmSummary builds a
 * ConfirmAppointmentModelRequest from the same values plus the stored user id, and reports the
 * outcome through the view.
 */
package com.caldazo.plus.android.ui.summaryappointment

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.bookingappointmentdoctor.DoctorModel
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.utility.PreferencesMange
import org.parceler.Parcels

class SummaryAppointmentPresenter : Presenter<SummaryAppointmentContract.View>(), SummaryAppointmentContract.Presenter {

    private var view: SummaryAppointmentContract.View? = null
    private lateinit var doctorModel: DoctorModel
    private lateinit var timeDoctorModel: TimeDoctorModel
    private lateinit var diseaseDataRespone: DiseaseDataRespone
    private lateinit var dateSelect: String
    private lateinit var doctorTimeSelect: String
    /**
     * Optional extra, sent as given, null included.
     */
    private var type: String? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Filled by the doctor screens: the chosen doctor, slot, specialty and date
        doctorModel = Parcels.unwrap(extras!!.getParcelable("doctorModel"))
        timeDoctorModel = Parcels.unwrap(extras.getParcelable("timeDoctorModel"))
        diseaseDataRespone = Parcels.unwrap(extras.getParcelable("diseaseDataRespone"))
        // Both strings must be present in the extras: a missing key fails here, not when the
        // booking is confirmed.
        dateSelect = extras.getString("dateSelect")!!
        doctorTimeSelect = extras.getString("doctorTimeSelect")!!
        type = extras.getString("type")
    }

    override fun attachView(view: SummaryAppointmentContract.View) {
        this.view = view
    }

    override fun detachView(view: SummaryAppointmentContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getSummary() {
        view!!.showSummary(doctorModel, doctorTimeSelect, diseaseDataRespone, dateSelect, timeDoctorModel)
    }

    override fun confirmSummary() {
        view!!.showLoading()
        // A slot without a branch sends an empty string in its place.
        SummaryAppointmentService().loadApiConfirmAppointment(ConfirmAppointmentModelRequest(
                doctorModel.drCode,
                dateSelect,
                doctorTimeSelect,
                PreferencesMange().getInstance().getUserguId(),
                timeDoctorModel.branch ?: "",
                diseaseDataRespone.diseaseCode,
                type), {
            view!!.hideLoading()
            // Success is matched ignoring case, so "SUCCESS" also counts. Any other status is a
            // failure, and its message falls back to the status text.
            if (it.status.equals("success", true)) {
                view!!.confirmSummarySuccess()
            } else {
                view!!.confirmSummaryFail()
                view!!.showMessage(it.message ?: it.status)
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
