/*
 * Fetches disease lists from the appointment API through Retrofit and hands the results to
 * callbacks. Both methods build the API client on each call, run the request on the IO scheduler,
 * and deliver either the response or the error on the Android main thread. loadApiDiseaseVH also
 * sends a type to getDiseaseVH, while loadApiDisease sends only the "All" argument.
 */
package com.caldazo.plus.android.ui.makenewappointment

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MakeNewAppointmentGetDataService {

    fun loadApiDisease(handleResponse: (DiseaseAllRespone) -> Unit, handleError: (Throwable) -> Unit) {

        val appointmentApiService = RetrofitService()
                .getInstance()
                .retrofit()
                .create(AppointmentApiService::class.java)
        // subscribeOn applies to the whole chain wherever it is placed, so the request runs on IO
        // even though observeOn comes first.
        appointmentApiService.getDisease("All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleResponse(it)
                }, {
                  //Error
                    handleError(it)
                })
    }

    fun loadApiDiseaseVH(type: String, handleResponse: (DiseaseAllRespone) -> Unit, handleError: (Throwable) -> Unit) {
        val appointmentApiService = RetrofitService()
                .getInstance()
                .retrofit()
                .create(AppointmentApiService::class.java)
        // The type goes first, followed by the same "All" argument that loadApiDisease uses.
        appointmentApiService.getDiseaseVH( type,"All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    handleResponse(it)
                }, {
                    //Error
                    handleError(it)
                })
    }


}
