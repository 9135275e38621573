/*
 * Feedback every screen view offers presenters: inline and dialog loading, an error alert, and
 * toasts by string resource or text.
 */
package com.valrorel.caldazo_plus.ui.base

import androidx.annotation.StringRes

interface BaseView {

    fun showLoading()

    fun hideLoading()

    fun showDialogLoading()

    fun hideDialogLoading()

    fun showAlertErrorMessage(title: String, message: String, alertType: Int)

    fun hideAlertMessage()

    fun toastMessage(@StringRes messageRes: Int)

    fun toastMessage(message: String)
}
