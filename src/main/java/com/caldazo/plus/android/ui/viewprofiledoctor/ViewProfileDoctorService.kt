/*
 * Fetches a doctor profile by doctor id and hn with the "All" argument, running the request on the
 * IO scheduler and passing the result or error to the given callbacks on the main thread.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ViewProfileDoctorService {
    fun loadApiViewProfileDoctor(docId: String, hn: String, handleResponse: (ProfileDoctorModel) -> Unit, handleError: (Throwable?) -> Unit) {
        RetrofitService().getInstance().retrofit()
                .create(AppointmentApiService::class.java)
                .getDoctorProfile(docId,hn,"All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    handleResponse(response)
                }, { throwable ->
                    handleError(throwable)
                }
                )
    }
}
