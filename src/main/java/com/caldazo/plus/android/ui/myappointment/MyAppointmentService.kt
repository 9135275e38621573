/*
 * Fetches the schedule for an hn with the type "All" through Retrofit. It runs the call on an IO
 * thread and delivers the result or the error to the given callbacks on the Android main thread.
 */
package com.caldazo.plus.android.ui.myappointment

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyAppointmentService {
    fun loadApiSchedule(
        hn: String,
        handleResponse: (MyAppointmentModelResult) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java).getschedule(hn, "All")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                handleResponse(it)
            }, {
                handleError(it)
            })
    }
}
