/*
 * Sends a PIN-change request through the member API and passes the result or the error to
 * callbacks supplied by the caller.
 */
package com.caldazo.plus.android.ui.changeprofile.changepin

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePinService {
    fun loadApi(
        changePinModelRequest: ChangePinModelRequest,
        handleResponse: (ChangePinResult) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        // The request runs on the IO scheduler and results arrive on the main thread, so both
        // callbacks can update views directly.
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java).changePin(changePinModelRequest).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribeOn(Schedulers.io()).subscribe(
                { data -> handleResponse(data) },
                { error -> handleError(error) }
            )
    }
}
