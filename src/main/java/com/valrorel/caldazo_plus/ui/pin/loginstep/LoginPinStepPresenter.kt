package com.valrorel.caldazo_plus.ui.pin.loginstep

import com.valrorel.caldazo_plus.ui.pin.AbstractPinStepPresenter
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SystemUtils
import javax.inject.Inject

class LoginPinStepPresenter @Inject constructor(
    private val view: LoginPinStepContract.View,
    service: ServiceFactory,
    systemUtils: SystemUtils
) : AbstractPinStepPresenter(view, service, systemUtils), LoginPinStepContract.Presenter {

    // The server checks the PIN against the one set up for the stored HN.
    override fun loginPin(pin: String) {
        sendPin(serviceApi::loginPin, pin, view::loginPinSuccess)
    }
}
