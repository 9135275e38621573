/*
 * Gives the screens that book a doctor's time their shared view calls. These cover the star image
 * on the favourite button, an in-layout progress bar for lists and a progress dialog for favourite
 * changes. They also cover navigation to the profile and summary screens, and the dialogs for
 * calling the hospital, logging in and a missing hospital number.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.base.showPleaseLoginDialog
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility

/**
 * A screen that books one doctor's time, with the favourite button favoriteButtonId: the view
 * calls that both booking screens' contracts have.
 */
abstract class BookingDoctorFragment(private val favoriteButtonId: Int) : BaseFragment() {

    fun showFav() {
        // favoriteButtonId must name a FloatingActionButton in the subclass's layout.
        requireView().findViewById<FloatingActionButton>(favoriteButtonId).setImageResource(android.R.drawable.btn_star_big_on)
    }

    fun showunFav() {
        requireView().findViewById<FloatingActionButton>(favoriteButtonId).setImageResource(android.R.drawable.btn_star_big_off)
    }

    fun showLoading() {
        // The layout must contain R.id.progressBar.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Unlike showLoading, this is the base fragment's progress dialog.
     */
    fun showDialogLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    fun hideDialogLoading() {
        dismissProgress()
    }

    fun gotoViewProfileDoctor(bundle: Bundle) {
        startActivityFromFragment(ViewProfileDoctorActivity::class.java, bundle)
    }

    fun gotoSummaryAppointment(bundle: Bundle) {
        startActivityFromFragment(SummaryAppointmentActivity::class.java, bundle)
    }

    /**
     * The message in the app's language; the button with the number dials it.
     */
    fun showDialogCallDoctor(tel: String?, msgEn: String?, msgTh: String?) {
        // A language saved as "th" in any case picks the Thai text, and any other picks English. A
        // null message leaves the dialog without text.
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.app_name))
                .setMessage(if (PreferencesMange().getInstance().getLanguage().equals("th", true)) msgTh else msgEn)
                .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ -> dialog.dismiss() }
        // Without a number only the cancel button is offered.
        if (!tel.isNullOrBlank()) {
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            builder.setPositiveButton(tel) { _, _ -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))) }
        }
        builder.show()
    }

    fun showPleaseLogin() {
        showPleaseLoginDialog()
    }

    fun msgDialogWithoutHn() {
        Utility.ShowMsg(context, getString(R.string.msgDialogWithoutHn))
    }
}
