/*
 * Wraps three appointment API calls: loading the doctor list, and adding or removing a favourite
 * doctor. Each call builds the API from RetrofitService and runs the request on the io scheduler.
 * The result is delivered on the Android main thread to exactly one of the caller's two callbacks.
 * Nothing is returned to the caller.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.caldazo.plus.android.api.AppointmentApiService
import com.caldazo.plus.android.service.RetrofitService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BookingAppointmentDoctorService {

    /**
     * The arguments reach getAppointmentList in a different order, with hn passed last.
     */
    fun loadApiGetAppointmentList(hn: String,
                                  specialityCode: String,
                                  date: String,
                                  Time: String,
                                  branchNo: String,
                                  handleResponse: (model: AppointmentLisDataModel) -> Unit,
                                  handleError: (error: Throwable) -> Unit) {
        // subscribeOn still moves the request to io even though it follows observeOn, and results
        // come back on the main thread.
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java)
                .getAppointmentList(specialityCode, date, Time, branchNo, hn)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ model ->
                    handleResponse(model)
                }, { error ->
                    handleError(error)
                })
    }


    fun addFavorite(hn: String
                    , doctorId: String,
                    handleResponse: (model: FavoriteRespone) -> Unit,
                    handleError: (error: Throwable) -> Unit) {

        // Adding puts the doctor id in the second field, leaves the fourth null and fixes the type
        // to "All".
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java)
                .addFavorites(FavoriteModelRequest(hn, doctorId, "All", null))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ respone ->
                    handleResponse(respone)
                }, { error ->
                    handleError(error)
                })
    }

    fun removeFavorite(hn: String
                       , doctorId: String,
                       handleResponse: (model: FavoriteRespone) -> Unit,
                       handleError: (error: Throwable) -> Unit) {
        // Removing swaps the fields: the second is null and the doctor id goes in the fourth.
        RetrofitService().getInstance().retrofit().create(AppointmentApiService::class.java)
                .removeFavorites(FavoriteModelRequest(hn, null, "All", doctorId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ respone ->
                    handleResponse(respone)
                }, { error ->
                    handleError(error)
                })
    }

}
