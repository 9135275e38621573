package com.valrorel.caldazo_plus.ui.pin

import androidx.annotation.StringRes

/**
 * What the PIN step fragments ask of MainPinActivity: the PIN shared between the two set-up
 * steps, the toolbar, and the next screen.
 */
interface MainPinListener {

    var pinCode: String

    fun setupToolbar(@StringRes title: Int)

    fun setLogoVisibility(visiable: Boolean)

    fun goToFirstStep()

    fun goToSecondStep()

    fun goToVideoCall(hnnumber: String)
}
