/*
 * Requests the prescription history for one unique ID, episode number, site and doctor through the
 * History Retrofit interface, and hands the parsed result or any error to the caller's callbacks
 * on the Android main thread. The returned Disposable lets the caller cancel the subscription.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PrescriptionHistoryService{
    fun loadApi(uniqueID: String,
                       episodeNo: String,
                       site: String,
                       doctorId: String,
                       handleResponse: (PrescriptionHistoryModelResult) -> Unit,
                       handleError: (Throwable) -> Unit): Disposable {
        val api = RetrofitService().getInstance().retrofit()
        return api.create(History::class.java).getPrescriptionsHistory(uniqueID, episodeNo, site, doctorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result -> handleResponse(result) },{ t -> handleError(t)})
    }
}
