/*
 * Fetches a payment list for the given hn through the Payment Retrofit API and hands either the
 * result or the error to the caller's callbacks. The request runs on the RxJava io scheduler, and
 * both callbacks run on the Android main thread.
 */
package com.caldazo.plus.android.ui.payment

import android.annotation.SuppressLint

import com.caldazo.plus.android.api.Payment
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PaymentService {

    /**
     * The lint suppression covers the Disposable returned by subscribe, which is not stored.
     */
    @SuppressLint("CheckResult")
    fun loadApiPaymentList(
        hn: String,
        handleResponse: (PaymentListModelResult) -> Unit,
        handleError: (Throwable) -> Unit) {

        RetrofitService().getInstance().retrofit().create(Payment::class.java)
            .getPaymentList(hn)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                    result -> handleResponse(result)
            }, {
                    e: Throwable -> handleError(e)
            })
    }

}
