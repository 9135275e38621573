/*
 * Sends a set-PIN request through a Retrofit MemberApiService and passes either the result or the
 * error to callbacks supplied by the caller.
 */
package com.caldazo.plus.android.ui.authen.pin

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PinService {
    fun loadApiSetPin(
        pinModelRequest: PinModelRequest,
        handleResponse: (PinModelResult) -> Unit,
        handleError: (Throwable) -> Unit) {
        // A new API client is created on every call.
        val memberApiService = RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain,
        // while observeOn runs both callbacks on the Android main thread.
        memberApiService.setPin(pinModelRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    handleResponse(result)
                },
                { e ->
                    handleError(e)
                })
    }
}
