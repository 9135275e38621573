/*
 * Requests the favorite doctors for an hn value through a Retrofit-created AppointmentApiService,
 * with "All" as the second argument. It then passes either the parsed FavoriteDoctorResult or the
 * error to the caller's matching callback.
 */
package com.caldazo.plus.android.ui.favorites

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoriteService {
    fun loadApiGetAppointmentList(
            hn:String,
            handleResponse: (FavoriteDoctorResult) -> Unit,
            handleError: (Throwable) -> Unit) {

        RetrofitService().getInstance()
                .retrofit()
                .create(AppointmentApiService::class.java)
                .getFavorites(hn, "All")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    handleResponse(result)
                }, { error ->
                    handleError(error)
                })
    }
}
