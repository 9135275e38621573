/*
 * Follows the same flow as the contact presenter but asks ContactService for the "Emergency"
 * group. It keeps the subscription so detachView can cancel a reply still in flight.
 */
package com.caldazo.plus.android.ui.emergency

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.contact.ContactService
import io.reactivex.disposables.Disposable

class EmergencyPresenter : Presenter<EmergencyContract.View>(), EmergencyContract.Presenter {

    private var view: EmergencyContract.View? = null
    private var disposable: Disposable? = null

    override fun attachView(view: EmergencyContract.View) {
        this.view = view
    }

    override fun detachView(view: EmergencyContract.View) {
        // Disposing before clearing the view keeps a late reply from calling into a view that is
        // being destroyed.
        disposable?.dispose()
        this.view = null
    }

    override fun destroy() {}

    override fun getContract() {
        view?.showLoading()
        // The group name is the only difference from the contact tab's request.
        disposable = ContactService().getPhoneNumber("Emergency", {
            view?.hideLoading()
            view?.showContract(it)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
