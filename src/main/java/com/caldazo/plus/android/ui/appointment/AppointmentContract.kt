/*
 * Declares the two halves of the appointment screen's presenter and view split. The Presenter
 * receives user actions such as listing, booking, searching, favourites and the virtual hospital.
 * The View carries out the resulting navigation, dialogs and loading indicator. Presenter is tied
 * to View through the type parameter of BasePresenter.
 */
package com.caldazo.plus.android.ui.appointment

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.myprofile.MyProfileModel

interface AppointmentContract {

    interface Presenter : BasePresenter<AppointmentContract.View> {
        fun openListAppointment()
        fun bookingAppointment()
        fun getSearchDoctor()
        fun openMakeNewAppointment()
        fun openMyAppointment()
        fun openFavoriteDoctor()
        fun clickVirtualHospital()
    }

    interface View : BaseView {
        fun showListAppointment()
        fun showSearchDoctor()
        fun gotoBookingAppointment()
        /**
         * The nullable Bundle is passed on as-is to the make-new-appointment screen.
         */
        fun gotoMakeNewAppointment(type: Bundle?)
        fun gotoMyAppointment()
        fun gotoFavoriteDoctor()
        fun showLoading()
        fun hideLoading()
        fun showPleaseLogin()
        fun msgDialogWithoutHn()
        /**
         * The profile supplies the fields copied into the virtual hospital hand-off model.
         */
        fun gotoVirtualhospital(myProfileModel: MyProfileModel)
    }
}
