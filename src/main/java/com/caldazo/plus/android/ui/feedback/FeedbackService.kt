/*
 * Sends a feedback request through Retrofit and reports the result through two callbacks. The
 * network call runs on an RxJava IO thread, and either callback then runs on the Android main
 * thread, so callers can update views from them.
 */
package com.caldazo.plus.android.ui.feedback

import com.caldazo.plus.android.api.FeedbackApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FeedbackService {
    fun loadApiGetAppointmentList(
        feedBackModelRequest: FeedBackModelRequest,
        handleResponse: (FeedbackModelRespone) -> Unit,
        handleError: (Throwable?) -> Unit
    ) {
        // Builds a new API proxy each time feedback is sent.
        val service: FeedbackApiService =
            RetrofitService().getInstance().retrofit().create(FeedbackApiService::class.java)

        // subscribeOn moves the request onto the IO scheduler no matter where it sits in the
        // chain, and observeOn sends the results to the main thread.
        service.getFeedback(feedBackModelRequest).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ respone -> handleResponse(respone) }, { e -> handleError(e) })

    }

}
