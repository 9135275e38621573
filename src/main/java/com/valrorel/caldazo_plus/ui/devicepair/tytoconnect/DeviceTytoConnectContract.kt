/*
 * Contract for the Tyto connect screen, whose presenter only saves the don't-show preference.
 */
package com.valrorel.caldazo_plus.ui.devicepair.tytoconnect

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView

class DeviceTytoConnectContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun saveDontShowDeviceTyto()
    }
}
