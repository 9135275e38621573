/*
 * Wraps two Payment API calls: one fetches a printable bill for an episode, and the other posts a
 * reference number and URL as a payment log. Both run the request on the io scheduler and deliver
 * the result or the error to the callbacks on the main thread.
 */
package com.caldazo.plus.android.ui.paymentgateway

import android.annotation.SuppressLint

import com.caldazo.plus.android.api.Payment
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentGatewayService {

    /**
     * Calls getPrintbill with the episode and passes a PrintBillModel to handleResponse.
     */
    @SuppressLint("CheckResult")
    fun loadApiPaymentList(
        episode: String,
        handleResponse: (PrintBillModel) -> Unit,
        handleError: (Throwable) -> Unit) {

        RetrofitService().getInstance().retrofit().create(Payment::class.java)
            .getPrintbill(episode)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                    result -> handleResponse(result)
            }, {
                    e: Throwable -> handleError(e)
            })
    }

    fun logPayment(
        ref_no: String,
        url : String,
        handleResponse: (LogPaymentResult) -> Unit,
        handleError: (Throwable) -> Unit) {

        // Builds a new LogPaymentModel from the two parameters as the request body.
        RetrofitService().getInstance().retrofit().create(Payment::class.java)
                .logPayment(LogPaymentModel(ref_no, url))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                        result -> handleResponse(result)
                }, {
                        e: Throwable -> handleError(e)
                })
    }
}
