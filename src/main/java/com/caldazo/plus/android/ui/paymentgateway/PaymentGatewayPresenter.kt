package com.caldazo.plus.android.ui.paymentgateway

import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.payment.PaymentModel

class PaymentGatewayPresenter : Presenter<PaymentGatewayContract.View>(), PaymentGatewayContract.Presenter {
    private var view: PaymentGatewayContract.View? = null
    private lateinit var paymentModel: PaymentModel

    // The bill handed on by PaymentSummaryPresenter.clickPaymentGateway.
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        paymentModel = extras!!.getParcelable("paymentModel")!!
    }

    override fun attachView(view: PaymentGatewayContract.View) {
        this.view = view
    }

    override fun detachView(view: PaymentGatewayContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getUrl() {
        view?.showLoading()
        view?.showPaymentGateway("https://api.clinic.example/payment/gateway?ref_no=" + Uri.encode(paymentModel.invoiceno) +
                "&amount=" + Uri.encode(paymentModel.totalnetamountDouble))
    }

    /**
     * Every finished page comes here. Only the gateway's return page (/payment/return?ref_no=&status=)
     * ends the payment: the return is logged, and a payment counts as done only when the
     * gateway says "success" and the bill the server prints has status "Success".
     */
    override fun checkRedirect(webView: WebView, url: String) {
        view?.hideLoading()
        val uri = Uri.parse(url)
        if (uri.path != "/payment/return") return
        val status = uri.getQueryParameter("status")
        if (status == "cancel") {
            view?.finishActivity()
            return
        }
        view?.showLoading()
        val service = PaymentGatewayService()
        service.logPayment(uri.getQueryParameter("ref_no") ?: "", url, {
            if (status == "success") {
                service.loadApiPaymentList(paymentModel.epino ?: "", handlePrintBill, handleError)
            } else {
                view?.hideLoading()
                view?.showPaymentFail()
            }
        }, handleError)
    }

    private val handlePrintBill: (PrintBillModel) -> Unit = {
        view?.hideLoading()
        when {
            it.status != "Success" -> view?.showPaymentFail()
            it.note.isNullOrBlank() -> view?.showPaymentSuccess()
            else -> view?.showPaymentSuccessWithText(it.documentNumber, it.note)
        }
    }

    // Without an answer from the server the payment is not taken as done.
    private val handleError: (Throwable) -> Unit = {
        view?.hideLoading()
        ErrorRespone.showDialogError(it) {}
        view?.showPaymentFail()
    }
}
