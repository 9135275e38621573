package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.utility.PreferencesMange

/**
 * The favourite star of a doctor whose favourite state is favorites: a guest is asked to log in and
 * a patient without a hospital number is told so; otherwise the doctor is removed from or added to
 * the favourites and setFavorites gets the new state. The other arguments are the screen's view
 * calls of the same names.
 */
fun clickFavorite(doctorId: String, favorites: String?, setFavorites: (String) -> Unit,
                  showPleaseLogin: () -> Unit, msgDialogWithoutHn: () -> Unit,
                  showDialogLoading: () -> Unit, hideDialogLoading: () -> Unit,
                  showFav: () -> Unit, showunFav: () -> Unit) {
    if (PreferencesMange().getInstance().getUserguId().isBlank()) {
        showPleaseLogin()
        return
    }
    if (MyApplication.loginDataResult?.sites?.any { !it.hn.isNullOrBlank() } != true) {
        msgDialogWithoutHn()
        return
    }
    showDialogLoading()
    val hn = MyApplication.loginDataResult?.uniqueId ?: ""
    val handleError: (Throwable) -> Unit = {
        hideDialogLoading()
        ErrorRespone.showDialogError(it, {})
    }
    if (favorites.equals("true", true)) {
        BookingAppointmentDoctorService().removeFavorite(hn, doctorId, {
            hideDialogLoading()
            setFavorites("false")
            showunFav()
        }, handleError)
    } else {
        BookingAppointmentDoctorService().addFavorite(hn, doctorId, {
            hideDialogLoading()
            setFavorites("true")
            showFav()
        }, handleError)
    }
}
