/*
 * Holds one PaymentModel taken from the screen's extras, shows it through the attached view, and
 * forwards it unchanged to the payment gateway in a new Bundle. initialize has to run before any
 * other call because paymentModel is lateinit. The view is held only between attachView and
 * detachView, and every view call here is skipped while it is null.
 */
package com.caldazo.plus.android.ui.paymentsummary

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.payment.PaymentModel

class PaymentSummaryPresenter : Presenter<PaymentSummaryContract.View>(), PaymentSummaryContract.Presenter {
    private var view: PaymentSummaryContract.View? = null
    private lateinit var paymentModel: PaymentModel

    // The bill picked in PaymentFragment.
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Both !! throw if the extras or their "paymentModel" entry are missing, so every caller
        // must pass a Bundle with that key.
        paymentModel = extras!!.getParcelable("paymentModel")!!
    }

    override fun attachView(view: PaymentSummaryContract.View) {
        this.view = view
    }

    override fun detachView(view: PaymentSummaryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getPaymentSummary() {
        // The status test that follows is an exact, case-sensitive match, so "success" in any
        // other spelling leaves the pay button shown.
        view?.showPaymentSummary(paymentModel)
        // Only a bill the server has not marked "Success" can be paid.
        if (paymentModel.paymentstatus == "Success") view?.hideButtonPay() else view?.showButtonPay()
    }

    override fun getBanner() {
        view?.showBanner()
    }

    /**
     * Puts the model under the same "paymentModel" key that initialize reads, so the next screen
     * can read it the same way.
     */
    override fun clickPaymentGateway() {
        Bundle().apply {
            putParcelable("paymentModel", paymentModel)
            view?.gotoPaymentGateway(this)
        }
    }
}
