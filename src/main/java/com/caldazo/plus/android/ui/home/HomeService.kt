/*
 * Fetches banner, queue and web-view token data over HTTP for the home screen. Each method builds
 * its own Retrofit API service and subscribes the returned Rx call on the IO scheduler. It then
 * passes the parsed result or the failure to caller-supplied callbacks on the Android main thread.
 * The class keeps no state, so the methods can be called in any order.
 */
package com.caldazo.plus.android.ui.home

import com.caldazo.plus.android.api.BannerApiService
import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.home.model.SolutionAuthModelResult

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeService {

    fun getBanner(bannerPage: String, handleResponse: (BannerModelResult) -> Unit, handleError: (Throwable) -> Unit) {
        val bannerService = RetrofitService().getInstance().retrofit()
            .create(BannerApiService::class.java)



        val call = bannerService.getBanner(bannerPage)
        // subscribeOn puts the request on the IO scheduler wherever it sits in the chain, while
        // observeOn moves both callbacks to the main thread, so they may update views.
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                handleError(e)
            })

    }

    fun getQueue(hn: String, handleResponse: (QueueModelResult) -> Unit, handleError: (Throwable) -> Unit) {
        val memberService = RetrofitService().getInstance().retrofit()
            .create(MemberApiService::class.java)


        val call = memberService.getQueue(hn)
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                handleError(e)
            })


    }

    fun getWebViewAuthToken(handleResponse: (SolutionAuthModelResult) -> Unit, handleError: (Throwable) -> Unit) {
        // Built against its own base URL rather than the default one used by getBanner and
        // getQueue.
        val memberService = RetrofitService().getInstance().retrofitWithUrl("https://auth.example")
            .create(MemberApiService::class.java)

        // Requests an OAuth 2 token with the client-credentials grant, limited to the scope given
        // in the last argument.
        val call = memberService.getSolutionAuthToken("client_credentials", "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET", "solution/app/api.read")
        call.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
            handleResponse(result)
            }, { e ->
                handleError(e)
            })
    }


}
