/*
 * Checks a user's PIN with the member API and passes the decoded OtpSatusModel or the error to the
 * caller's callbacks.
 */
package com.caldazo.plus.android.ui.checkpin

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.authen.singup.enterotp.OtpSatusModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CheckPinService {
    fun loadApi(
        userGuid: String,
        pin: String,
        handleResponse: (OtpSatusModel) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        // The request runs on the IO scheduler and both callbacks run on the main thread, so
        // handlers can update views directly. The service keeps no state, so one instance can
        // serve repeated calls.
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java).checkPin(userGuid, pin).observeOn(
            AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(
                { data ->
                    handleResponse(data)
                },
                { error ->
                    handleError(error)
                }
            )
    }
}
