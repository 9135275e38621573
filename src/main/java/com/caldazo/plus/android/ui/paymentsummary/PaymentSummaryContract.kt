/*
 * Declares both sides of the payment summary screen: the presenter pushes one PaymentModel to the
 * view, switches its pay button, and hands the gateway step a Bundle built from that same model.
 */
package com.caldazo.plus.android.ui.paymentsummary

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.payment.PaymentModel

interface PaymentSummaryContract {
    interface View : BaseView {
        fun showBanner()
        fun showButtonPay()
        fun hideButtonPay()
        fun showPaymentSummary(paymentModel: PaymentModel)
        fun gotoPaymentGateway(bundle: Bundle)
    }

    interface Presenter : BasePresenter<View> {
        fun getPaymentSummary()
        fun getBanner()
        fun clickPaymentGateway()
    }
}
