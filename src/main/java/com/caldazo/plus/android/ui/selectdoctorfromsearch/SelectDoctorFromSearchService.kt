/*
 * Asks the appointment API for a doctor's dates and times, given a doctor id and hn, with the
 * fixed third argument "All". It hands the parsed DoctorSearchSelectModel or the Throwable to the
 * caller's callbacks.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SelectDoctorFromSearchService {

    /**
     * The request runs on the io scheduler, and both callbacks run on the Android main thread, so
     * they may update views directly.
     */
    fun loadApi(doctorId: String,hn: String, handleResponse: (DoctorSearchSelectModel) -> Unit, handleError: (Throwable) -> Unit){
        // web service
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java)
                .getDoctorDate(doctorId,hn,"All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->
                            handleResponse.invoke(response)
                        },
                        { t ->
                            handleError.invoke(t)
                        })
    }
}
