/*
 * Loads the logged-in user's favourite doctors, removes one on request and packs a doctor into a
 * Bundle for booking. Both network calls show the loading dialog first and hide it in either
 * callback before reporting.
 */
package com.caldazo.plus.android.ui.favorites

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorService
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import org.parceler.Parcels

class FavoritesPresenter : Presenter<FavoritesContract.View>(), FavoritesContract.Presenter {

    private var view: FavoritesContract.View? = null

    override fun attachView(view: FavoritesContract.View) {
        this.view = view
    }

    override fun detachView(view: FavoritesContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getFavorites() {
        view!!.showDialogLoading()
        // With no login data an empty id is sent instead of skipping the request.
        FavoriteService().loadApiGetAppointmentList(MyApplication.loginDataResult?.uniqueId ?: "", {
            view!!.hideDialogLoading()
            // An empty Data list is reported as no doctor found, not as an empty list.
            if (it.Data.isEmpty()) {
                view!!.notFoundDoctor()
            } else {
                view!!.showDoctor(it)
            }
        }, {
            view!!.hideDialogLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun makeNewAppointment(doctorSearchModel: DoctorSearchModel) {
        val bundle = Bundle()
        // Parcels.wrap makes the model parcelable; the receiving screen must unwrap it with
        // Parcels under the same "doctorSearchModel" key.
        bundle.putParcelable("doctorSearchModel", Parcels.wrap(doctorSearchModel))
        view!!.gotoMackNewAppointment(bundle)
    }

    override fun removeFavorites(doctorSearchModel: DoctorSearchModel) {
        view!!.showDialogLoading()
        BookingAppointmentDoctorService().removeFavorite(MyApplication.loginDataResult?.uniqueId ?: "", doctorSearchModel.drId ?: "", {
            view!!.hideDialogLoading()
            // Success does not fetch the list again; the view decides how to show the removal.
            view!!.removeFavSuccess()
        }, {
            view!!.hideDialogLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
