/*
 * Sends a password-change request through the MemberApiService Retrofit interface and passes each
 * result or error to one of two callbacks supplied by the caller.
 */
package com.caldazo.plus.android.ui.changeprofile.changepassword

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangePasswordService {
    fun loadApi(changePasswordModelRequest: ChangePasswordModelRequest
                , handleResponse:(response: ChangePasswordResult) -> Unit
                , handleError: (error: Throwable) -> Unit) {
        // subscribeOn runs the network call on the io scheduler, and observeOn delivers both
        // callbacks on the Android main thread, so the handlers can touch views.
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
                .changePassword(changePasswordModelRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleResponse.invoke(it)
                },
                        {
                            handleError.invoke(it)
                        })
    }
}
