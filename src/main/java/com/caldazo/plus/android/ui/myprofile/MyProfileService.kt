/*
 * Fetches a member's profile by email through the Retrofit MemberApiService, running the request
 * on the IO scheduler and delivering the result or error to the given callbacks on the Android
 * main thread.
 */
package com.caldazo.plus.android.ui.myprofile

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyProfileService {
    fun getMyProfile(email: String, handleResponse: (resp: MyProfileModel) -> Unit, handleError: (resp: Throwable) -> Unit): Disposable {
        // A new RetrofitService is built on every call; subscribeOn affects the upstream request
        // wherever it sits in the chain.
        val disposable = RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
                .getProfile(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { resp -> handleResponse(resp) },
                        { error -> handleError(error) }
                )
        // The caller owns this Disposable and should dispose it, for example when the screen
        // closes, to drop a pending result.
        return disposable
    }
}
