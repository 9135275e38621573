/*
 * Sends an appointment confirmation through a Retrofit-created AppointmentApiService and passes
 * either the result or the Throwable to the caller's callbacks.
 */
package com.caldazo.plus.android.ui.summaryappointment

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SummaryAppointmentService {
    fun loadApiConfirmAppointment(
        confirmAppointmentModelRequest: ConfirmAppointmentModelRequest,
        handleResponse: (ConfirmAppointmentModelResult) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        val retrofit =
            RetrofitService().getInstance().retrofit()
        val service = retrofit.create(AppointmentApiService::class.java)
        // subscribeOn runs the request on the io scheduler while observeOn delivers both callbacks
        // on the Android main thread, so handlers may touch views.
        service.setAppointment(confirmAppointmentModelRequest)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ handleResponse(it) },
                { handleError(it) })
    }
}
