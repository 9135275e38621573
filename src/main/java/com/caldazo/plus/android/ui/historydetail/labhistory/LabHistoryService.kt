/*
 * Requests the lab history for a patient episode and passes the LabHistoryModelResult or the
 * failure to the callbacks. The call runs on an IO thread and the callbacks run on the main
 * thread.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LabHistoryService {

    fun loadApi(hn: String,
                episodeNo: String,
                date: String,
                time: String,
                site: String,
                doctorId: String,
                handleResponse: (LabHistoryModelResult) -> Unit,
                handleError: (Throwable) -> Unit
    ): Disposable {
        // The API takes site before date and time, which differs from this method's parameter
        // order; keep this mapping when editing either list.
        return RetrofitService().getInstance().retrofit()
                .create(History::class.java)
                .getHistorylabs(hn,episodeNo,site, date, time,doctorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(handleResponse, handleError)
    }

}
