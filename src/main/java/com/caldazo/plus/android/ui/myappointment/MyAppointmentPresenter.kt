/*
 * Fetches the logged-in user's booked appointments and gives the view either the list or an empty
 * state, with a loader around the request.
 */
package com.caldazo.plus.android.ui.myappointment

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class MyAppointmentPresenter : Presenter<MyAppointmentContract.View>(), MyAppointmentContract.Presenter {

    private var view: MyAppointmentContract.View? = null

    override fun attachView(view: MyAppointmentContract.View) {
        this.view = view
    }

    override fun detachView(view: MyAppointmentContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getMyAppointment() {
        view!!.showLoading()
        // Without a stored login result, the request goes out with an empty id rather than being
        // skipped.
        MyAppointmentService().loadApiSchedule(MyApplication.loginDataResult?.uniqueId ?: "", {
            view!!.hideLoading()
            // An empty Data list shows the not-found state instead of an empty list; on error only
            // the error dialog appears.
            if (it.Data.isEmpty()) {
                view!!.showNotFoundData()
            } else {
                view!!.showMyAppointment(it.Data)
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
