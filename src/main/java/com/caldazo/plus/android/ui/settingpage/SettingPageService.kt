/*
 * Makes the member API calls for notification status and account deletion. Each method builds
 * MemberApiService from the shared Retrofit instance and runs the request on the io scheduler. The
 * result or error then goes to the caller's callbacks on the Android main thread. The returned
 * Disposable is not kept.
 */
package com.caldazo.plus.android.ui.settingpage

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingPageService {
    /**
     * Fetches the notification state for one user GUID.
     */
    fun loadApiGetStatus(guid : String, handleResponse: (result: NotistatusModelResult) -> Unit, handleError: (e: Throwable?) -> Unit) {
        RetrofitService().getInstance().retrofit()
            .create(MemberApiService::class.java)
            .getNotiStatus(guid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                handleError(e)
            })
    }

    /**
     * Updates the state through the getNotiStatus overload that takes a request body, and returns
     * the same NotistatusModelResult type.
     */
    fun loadApiSetStatus(settingModelRequest: SettingPageModelRequest
                         , handleResponse: (result: NotistatusModelResult) -> Unit
                         , handleError: (e: Throwable?) -> Unit) {
        RetrofitService().getInstance().retrofit()
            .create(MemberApiService::class.java)
            .getNotiStatus(settingModelRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ result ->
                handleResponse(result)
            }, { e ->
                handleError(e)
            })
    }
    /**
     * Deletes the account for the GUID and hands back the server's TerminateAccountRespone.
     */
    fun terminateaccount(
        userGUID: String, handleResponse: (result: TerminateAccountRespone) -> Unit
        , handleError: (e: Throwable?) -> Unit) {
        RetrofitService().getInstance().retrofit()
            .create(MemberApiService::class.java)
            .terminateaccount(userGUID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ respone ->
                handleResponse(respone)
            }, { e ->
                handleError(e)
            })
    }
}
