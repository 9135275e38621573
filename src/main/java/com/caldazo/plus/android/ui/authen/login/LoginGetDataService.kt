/*
 * Sends a login request built from email, password and userId through the MemberApiService
 * Retrofit interface. It hands the parsed LoginDataResult or the error to the caller's callbacks.
 */
package com.caldazo.plus.android.ui.authen.login

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginGetDataService {
    fun loadApi(email:String,password:String,userId:String,handleResponse: (LoginDataResult) -> Unit, handleError: (Throwable) -> Unit ) {
        RetrofitService()
                .getInstance()
                .retrofit()
                .create(
                        MemberApiService::class.java
                )
                .logIn(
                        LoginDataRequest(email, password,userId)

                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({result: LoginDataResult -> handleResponse(result)
                },
                { error -> handleError(error) })
    }
}
