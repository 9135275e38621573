/*
 * Fetches the bill list for the logged-in user's unique id and passes the result to the view,
 * empty or not; an error shows a dialog.
 */
package com.caldazo.plus.android.ui.payment

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class PaymentPresenter : Presenter<PaymentContract.View>(), PaymentContract.Presenter {
    private var view: PaymentContract.View? = null

    override fun attachView(view: PaymentContract.View) {
        this.view = view
    }

    override fun detachView(view: PaymentContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getPayment() {
        view?.showLoading()
        // A missing login result sends an empty id instead of skipping the request; the view
        // decides how an empty list looks.
        PaymentService().loadApiPaymentList(MyApplication.loginDataResult?.uniqueId ?: "", {
            view?.hideLoading()
            view?.showPayment(it)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
