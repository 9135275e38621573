/*
 * Loads the specialty list for the appointment screen and routes a chosen specialty onward.
 * initialize keeps the screen's extras and reads type and page from them. getView uses type to
 * choose which list to load, and the click handler uses page to choose the next screen. Without
 * initialize both act as if neither key were set.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class MakeNewAppointmentPresenter : Presenter<MakeNewAppointmentContract.View>(), MakeNewAppointmentContract.Presenter {

    private var view: MakeNewAppointmentContract.View? = null
    private var bundle: Bundle? = null
    private var type: String? = null
    private var page: String? = null

    /**
     * The whole bundle is kept so it can be passed on unchanged to doctor booking; null extras or
     * a missing key leave type and page null.
     */
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        bundle = extras
        type = extras?.getString("type")
        page = extras?.getString("page")
    }

    override fun attachView(view: MakeNewAppointmentContract.View) {
        this.view = view
    }

    override fun detachView(view: MakeNewAppointmentContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getView() {
        view!!.showLoading()
        // Both handlers hide the loader before anything else, so success and error each end the
        // loading state started above.
        val handleResponse: (DiseaseAllRespone) -> Unit = {
            view!!.hideLoading()
            view!!.showView(it.data)
        }
        val handleError: (Throwable) -> Unit = {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        }
        // A type narrows the list to the specialties of that kind of appointment
        if (type != null) {
            // type!! only restates the check above; type is a mutable property, so the compiler
            // cannot smart-cast it.
            MakeNewAppointmentGetDataService().loadApiDiseaseVH(type!!, handleResponse, handleError)
        } else {
            MakeNewAppointmentGetDataService().loadApiDisease(handleResponse, handleError)
        }
    }

    /**
     * Any non-null page value counts, whatever its text, and type goes along on both paths even
     * when it is null.
     */
    override fun clickGotoBookingAppointmentActivity(modelMakeNewAppointment: DiseaseDataRespone) {
        // Branch, date and time are already chosen when the screen came from the booking calendar
        if (page != null) {
            view!!.gotoBookingAppointmentDoctor(bundle, modelMakeNewAppointment, type)
        } else {
            view!!.gotiBookingAppointmentActivity(modelMakeNewAppointment, type)
        }
    }
}
