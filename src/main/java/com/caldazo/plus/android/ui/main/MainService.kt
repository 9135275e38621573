/*
 * Calls the member API through Retrofit and RxJava. Each method builds the API service, runs the
 * request on the IO scheduler and hands the result or error to the caller's callbacks on the main
 * thread.
 */
package com.caldazo.plus.android.ui.main

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MainService {

    fun getTokenloginService(
            userguId: String,
            handleResponse: (LoginDataResult) -> Unit,
            handleError: (Throwable) -> Unit
    ) {
        RetrofitService().getInstance()
            .retrofit()
            .create(MemberApiService::class.java)
            .logInBytoken(MainLoginTokenDataRequest(userguId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                handleError(e)
            })
    }

    /**
     * Uses the same pattern as the token login and delivers a ModelVersion.
     */
    fun getVersion(handleResponse: (ModelVersion) -> Unit, handleError: (Throwable) -> Unit) {
        RetrofitService().getInstance()
            .retrofit()
            .create(MemberApiService::class.java)
            .getVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ r ->
                handleResponse(r)
            }, { e ->
                handleError(e)
            })

    }

}
