package com.valrorel.caldazo_plus.ui.devicepair.tytoconnect

import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import javax.inject.Inject

class DeviceTytoConnectPresenter @Inject constructor(private val sharedPrefUtils: SharedPrefUtils) : DeviceTytoConnectContract.Presenter {

    override fun start() {
    }

    override fun stop() {
    }

    override fun destroy() {
    }

    /**
     * The entry then goes straight to the call without this screen.
     */
    override fun saveDontShowDeviceTyto() {
        sharedPrefUtils.saveDontShowDeviceTyto()
    }
}
