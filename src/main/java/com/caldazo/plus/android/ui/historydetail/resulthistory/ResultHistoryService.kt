/*
 * Fetches the result history for one unique ID, episode number, site and doctor through the
 * History Retrofit interface. The request runs on the IO scheduler, and its result or error
 * reaches the caller's callbacks on the main thread. The returned Disposable lets the caller
 * cancel it.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ResultHistoryService{
    fun loadApi(UniqueID: String,
                       episodeNo: String,
                       site: String,
                       doctorId: String,
                       handleResponse: (ResultHistoryModelResult) -> Unit,
                       handleError: (Throwable) -> Unit): Disposable {
        // A new RetrofitService object is created on every call before the History interface is
        // built from it.
        val api = RetrofitService().getInstance().retrofit()
        return api.create(History::class.java).getResultHistory(UniqueID, episodeNo, site, doctorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result -> handleResponse(result) },{ t -> handleError(t)})
    }
}
