/*
 * Fetches the disclaimer with Retrofit through MemberApiService.getDisclaimer. The request runs on
 * the RxJava io scheduler, and results reach handleResponse or handleError on the Android main
 * thread.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TermService {
    fun loadApi(handleResponse: ((model: TermModel) -> Unit) , handleError: ((e: Throwable) -> Unit)) {
        val getRetrofit = RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
        // subscribeOn sets where the request runs no matter where it sits in the chain; observeOn
        // moves both callbacks to the main thread so they can touch views.
        getRetrofit.getDisclaimer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model -> handleResponse(model) },{ t -> handleError(t)})
    }
}
