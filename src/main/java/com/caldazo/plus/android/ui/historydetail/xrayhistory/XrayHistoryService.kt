/*
 * Calls getXrayHistory on the History Retrofit API with the five identifiers. The request is
 * subscribed on the io scheduler, and the parsed XrayModelResult or the error is delivered to the
 * matching callback on the Android main thread.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import com.caldazo.plus.android.api.History
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class XrayHistoryService {
    fun loadApi(hn: String, episodeNo: String, episodeDate: String, site: String, doctorId: String, handleResponse: (XrayModelResult) -> Unit, handleError: (Throwable) -> Unit) {
        RetrofitService().getInstance().retrofit().create(History::class.java)
                .getXrayHistory(hn, episodeNo, episodeDate, site, doctorId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ handleResponse(it) }, { handleError(it) })
    }
}
