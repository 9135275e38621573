/*
 * Sends a forgot-password request for an email and system value through the Retrofit member API.
 * It then hands either the parsed result or the error to the caller's callbacks.
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ForgotPasswordService {
    fun loadApi(email : String,
                system : String,
                handleResponse: (ForgotPasswordResult)-> Unit,
                handleError: (Throwable)-> Unit) {
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
                .forgotPassword(email, system)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    result -> handleResponse(result)
                },{error -> handleError(error)})
    }
}
