/*
 * Runs the two member API calls used during sign-up through RxJava. Each method builds
 * MemberApiService from the shared Retrofit instance, subscribes on the io scheduler and delivers
 * the response or error to the caller's lambda on the Android main thread, which lets the
 * presenter's handlers touch the view directly. Both return nothing; results reach the caller only
 * through the two callbacks.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.authen.login.LoginDataRequest
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RegisterService{
    fun loadApi(registerModelRequest: RegisterModelRequest,handleResponse:(RegisterModelRespone) -> Unit, handleError:(Throwable) -> Unit) {
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
                .register(registerModelRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({respone->
                    handleResponse(respone)
                },{e->
                    handleError(e)
                })
    }

    /**
     * userId is the push id the presenter obtained from OneSignal; password is forwarded as given,
     * already hashed by the presenter.
     */
    fun loadApiLogin(email: String, password: String, userId: String, handleResponse:(LoginDataResult) -> Unit, handleError:(Throwable) -> Unit) {
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
                .logIn(LoginDataRequest(email, password, userId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({respone->
                    handleResponse(respone)
                },{e->
                    handleError(e)
                })
    }
}
