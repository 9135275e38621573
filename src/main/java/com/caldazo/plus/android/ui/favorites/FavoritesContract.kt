/*
 * Pairs the favourite doctors screen with its presenter: the presenter loads the list, removes a
 * doctor or prepares the booking bundle. The view answers with the list, an empty notice, a
 * removal confirmation or navigation, and it can show loading either as a dialog or plainly.
 */
package com.caldazo.plus.android.ui.favorites

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel

interface FavoritesContract {
    interface View : BaseView {
        fun notFoundDoctor()
        fun showDialogLoading()
        fun hideDialogLoading()
        fun showDoctor(favoriteDoctorResult: FavoriteDoctorResult)
        fun gotoViewProfileWithAppointment(bundle: Bundle)
        fun gotoMackNewAppointment(bundle: Bundle)
        fun removeFavSuccess()
        fun hideLoading()
        fun showLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getFavorites()
        fun makeNewAppointment(doctorSearchModel: DoctorSearchModel)
        fun removeFavorites(doctorSearchModel: DoctorSearchModel)
    }
}
