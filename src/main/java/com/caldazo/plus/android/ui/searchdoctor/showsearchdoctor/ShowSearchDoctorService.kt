/*
 * Runs the doctor search through a Retrofit API client built on each call. The request runs on the
 * IO scheduler, and the result or the error is delivered to the given callbacks on the Android
 * main thread.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShowSearchDoctorService {
    fun loadApiSearch(docName: String, group: String, siteCode: String, handleResponse: (DoctorSearchResult) -> Unit, handleError: (Throwable) -> Unit) {
        // subscribeOn affects the upstream request wherever it sits in the chain, so putting it
        // after observeOn still moves the network call off the main thread. The request starts as
        // soon as subscribe is called.
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java)
                .getSearchDoctor(docName, group, siteCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result -> handleResponse(result) }, { e -> handleError(e) })
    }
}
