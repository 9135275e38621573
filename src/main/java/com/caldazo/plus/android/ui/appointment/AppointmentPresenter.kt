/*
 * Routes the appointment screen's menu actions to its view. Booking, doctor search and a new
 * appointment open directly. The list, my appointments, favourites and the virtual hospital first
 * pass canUseHn, and the virtual hospital also loads the user's profile behind a loading
 * indicator. The view is held between attachView and detachView and dereferenced with !!, so
 * actions and replies must arrive while it is attached.
 */
package com.caldazo.plus.android.ui.appointment

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.myprofile.MyProfileService
import com.caldazo.plus.android.utility.PreferencesMange

class AppointmentPresenter : Presenter<AppointmentContract.View>(), AppointmentContract.Presenter {

    private var view: AppointmentContract.View? = null

    override fun attachView(view: AppointmentContract.View) {
        this.view = view
    }

    override fun detachView(view: AppointmentContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    // Booking, my appointments, favourites and the virtual hospital need a login and a hospital number
    private fun canUseHn(): Boolean {
        // A blank stored user id counts as a guest, who is asked to log in instead.
        if (PreferencesMange().getInstance().getUserguId().isBlank()) {
            view!!.showPleaseLogin()
            return false
        }
        // This check passes only when some site carries a non-blank hn. Missing login data or
        // missing sites give null or false, and both fail the != true test.
        if (MyApplication.loginDataResult?.sites?.any { !it.hn.isNullOrBlank() } != true) {
            view!!.msgDialogWithoutHn()
            return false
        }
        return true
    }

    override fun openListAppointment() {
        if (canUseHn()) {
            view!!.showListAppointment()
        }
    }

    override fun bookingAppointment() {
        view!!.gotoBookingAppointment()
    }

    override fun getSearchDoctor() {
        view!!.showSearchDoctor()
    }

    override fun openMakeNewAppointment() {
        view!!.gotoMakeNewAppointment(null)
    }

    override fun openMyAppointment() {
        if (canUseHn()) {
            view!!.gotoMyAppointment()
        }
    }

    override fun openFavoriteDoctor() {
        if (canUseHn()) {
            view!!.gotoFavoriteDoctor()
        }
    }

    override fun clickVirtualHospital() {
        if (canUseHn()) {
            view!!.showLoading()
            MyProfileService().getMyProfile(PreferencesMange().getInstance().getUserguIdOnly(), {
                view!!.hideLoading()
                view!!.gotoVirtualhospital(it)
            }, {
                view!!.hideLoading()
                // The loading is closed before the shared error dialog appears, and that dialog's
                // close callback does nothing here.
                ErrorRespone.showDialogError(it, {})
            })
        }
    }
}
