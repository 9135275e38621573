/*
 * Shows an alert dialog for request errors whose localized message is exactly "timeout"; any other
 * error shows no dialog.
 */
package com.caldazo.plus.android.service

import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.android.utility.Contextor

class ErrorRespone {

    companion object {
        fun showDialogError(error: Throwable, callback: () -> Unit) {
            // Appending "" turns a null localizedMessage into the text "null", so an error without
            // a message never matches.
            if (error.localizedMessage + "" == "timeout") {
                // The dialog is built on BaseActivity.activityBase, and its only button just
                // dismisses it.
                AlertDialog.Builder(BaseActivity.activityBase)
                        .setTitle(Contextor.getInstance().context.resources.getString(R.string.app_name))
                        .setMessage("Server connection time out, please try again later.")
                        .setIcon(R.mipmap.ic_launcher)
                        .setPositiveButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }
}
