/*
 * Pairs the PIN confirmation screen with its presenter. setupPin compares the two entries, and the
 * view hears back either the server's HN or a mismatch.
 */
package com.valrorel.caldazo_plus.ui.pin.secondstep

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView

class SetupPinSecondStepContract {

    interface View : BaseView {
        fun setupPinSuccess(hnnumber: String)
        fun setupPinNotMatch()
    }

    interface Presenter : BasePresenter {
        fun setupPin(firstPin: String, secondPin: String)
    }
}
