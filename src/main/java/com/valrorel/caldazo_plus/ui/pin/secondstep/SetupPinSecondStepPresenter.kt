package com.valrorel.caldazo_plus.ui.pin.secondstep

import com.valrorel.caldazo_plus.ui.pin.AbstractPinStepPresenter
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.valrorel.caldazo_plus.utils.SystemUtils
import javax.inject.Inject

class SetupPinSecondStepPresenter @Inject constructor(
    private val view: SetupPinSecondStepContract.View,
    service: ServiceFactory,
    systemUtils: SystemUtils
) : AbstractPinStepPresenter(view, service, systemUtils), SetupPinSecondStepContract.Presenter {

    // The confirmation must repeat the first PIN; the server then keeps it for the stored HN.
    override fun setupPin(firstPin: String, secondPin: String) {
        if (firstPin != secondPin) {
            view.setupPinNotMatch()
            return
        }
        sendPin(serviceApi::setupPin, secondPin, view::setupPinSuccess)
    }
}
