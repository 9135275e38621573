/*
 * Extends BaseFragment with a two-button alert that needs an attached context, since it reads
 * requireContext(). The positive button dismisses the alert and starts the intro's last-page
 * activity with a parcelled model. The negative button only dismisses it.
 */
package com.caldazo.plus.android.base

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.R
import com.caldazo.plus.android.ui.intro.IntroDataModel
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.utility.Contextor
import org.parceler.Parcels

/**
 * Asks a guest to log in; the login button opens the intro's last page, built from the page-5 title.
 */
fun BaseFragment.showPleaseLoginDialog() {
    AlertDialog.Builder(requireContext())
        .setTitle(getString(R.string.app_name))
        .setMessage(getString(R.string.PleaseLoginTextMsg))
        .setIcon(R.mipmap.ic_launcher)
        .setPositiveButton(getString(R.string.PleaseLoginTextLogin)) { dialog, _ ->
            dialog.dismiss()
            // The model is built only when the button is clicked, with an empty third value. Its
            // title is read through the application-wide Contextor context, not the fragment.
            val introDataModel5 = IntroDataModel(
                R.drawable.mobile_intro,
                Contextor.getInstance().context.getString(R.string.IntroPresenterPage5Title),
                "",
                R.layout.adapter_intro
            )
            val bundle = Bundle()
            // Parceler wraps the model into a Parcelable so it fits in a Bundle, and the receiving
            // screen must read it back under the same "introDataModel" key.
            bundle.putParcelable("introDataModel", Parcels.wrap(introDataModel5))
            startActivityFromFragment(IntroLastPageActivity::class.java, bundle)
        }
        .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ ->
            dialog.dismiss()
        }
        .show()
}
