/*
 * Shows short toasts from a string resource or a text, using the injected context rather than an
 * activity.
 */
package com.valrorel.caldazo_plus.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

class ToastUtils @Inject constructor(private val context: Context) {

    /**
     * res must be a string resource id, or makeText throws Resources.NotFoundException.
     */
    fun showToast(@StringRes res: Int) {
        Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
