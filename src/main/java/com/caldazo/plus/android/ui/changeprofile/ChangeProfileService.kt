/*
 * Sends a profile update through a Retrofit-built MemberApiService and passes the response or
 * error to the caller's callbacks on the Android main thread.
 */
package com.caldazo.plus.android.ui.changeprofile

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeProfileService {

    fun loadApi(changeProfileModelRequest: ChangeProfileModelRequest,
                handleResponse: (ChangeProfileResult) -> Unit,
                handleError: (Throwable) -> Unit) {
        RetrofitService().getInstance()
                .retrofit()
                .create(MemberApiService::class.java)
                .updateRegis(changeProfileModelRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(handleResponse, handleError)

    }

}
