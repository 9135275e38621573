/*
 * Fetches the graph data for one lab test in a patient episode and passes the parsed
 * LabDetailResult or the failure to the caller's callbacks.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LabDetailService {

    fun loadApi(hn: String,
                episodeNo: String,
                testCode: String,
                handleResponse: (LabDetailResult) -> Unit,
                handleError: (Throwable) -> Unit
    ): Disposable {
        // The request runs on an IO thread and both callbacks run on the main thread; keep the
        // returned Disposable to cancel it.
        return RetrofitService().getInstance().retrofit()
                .create(History::class.java)
                .getHistorygraphs(hn,episodeNo,"All", testCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(handleResponse, handleError)
    }

}
