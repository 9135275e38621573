/*
 * Fetches history for hn through the Retrofit History API, with "All" as the second argument, and
 * passes the result or error to callbacks.
 */
package com.caldazo.plus.android.ui.history

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HistoryService {

    fun loadApi(hn: String,
                handleResponse: (HistoryModelResult) -> Unit,
                handleError: (Throwable) -> Unit): Disposable {
        // The request runs on the io scheduler and both callbacks run on the main thread, and the
        // caller disposes the returned Disposable to cancel it.
        return RetrofitService().getInstance()
                .retrofit()
                .create(History::class.java)
                .getHistory(hn, "All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result -> handleResponse(result) }, { throwable -> handleError(throwable) })
    }
}
