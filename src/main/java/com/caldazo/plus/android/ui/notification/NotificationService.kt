/*
 * Fetches a user's notification list through the Retrofit Notification API and passes the result
 * or the error to the caller's callbacks; the caller keeps the returned Disposable to cancel the
 * request.
 */
package com.caldazo.plus.android.ui.notification

import com.caldazo.plus.android.api.Notification
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class NotificationService{
    fun loadApi(UserGUID: String,
                handleResponse: (NotificationModelResult) -> Unit,
                handleError: (Throwable) -> Unit): Disposable {
        // The request runs on the io scheduler, and both callbacks run on the Android main thread.
        return RetrofitService().getInstance().retrofit().create(Notification::class.java)
            .getNotificationList(UserGUID)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                handleResponse(it)
            }, {
                handleError(it)
            })
    }
}
