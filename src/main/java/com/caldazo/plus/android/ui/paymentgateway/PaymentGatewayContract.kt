/*
 * Contract for the payment web page. The presenter builds the gateway URL and checks each finished
 * page's address. The view loads the URL and shows success, success with two texts, or failure, or
 * it closes.
 */
package com.caldazo.plus.android.ui.paymentgateway

import android.webkit.WebView

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface PaymentGatewayContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun finishActivity()
        fun showPaymentGateway(url: String)
        fun showPaymentSuccess()
        fun showPaymentSuccessWithText(text: String, textTwo: String)
        fun showPaymentFail()
    }

    interface Presenter : BasePresenter<View> {
        fun getUrl()
        fun checkRedirect(webView: WebView, url: String)
    }
}
