/*
 * Fetches the "Contact" group of sites through ContactService and forwards them to the view. It
 * keeps the subscription so detaching can cancel it.
 */
package com.caldazo.plus.android.ui.contact

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import io.reactivex.disposables.Disposable

class ContactPresenter : Presenter<ContactContract.View>(), ContactContract.Presenter {

    private var view: ContactContract.View? = null
    private var disposable: Disposable? = null

    override fun attachView(view: ContactContract.View) {
        this.view = view
    }

    override fun detachView(view: ContactContract.View) {
        // Disposing first stops a pending reply from reaching a view that is going away.
        disposable?.dispose()
        this.view = null
    }

    override fun destroy() {}

    override fun getContract() {
        view?.showLoading()
        disposable = ContactService().getPhoneNumber("Contact", {
            view?.hideLoading()
            view?.showContract(it)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
