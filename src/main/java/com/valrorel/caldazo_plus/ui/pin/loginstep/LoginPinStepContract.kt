/*
 * Pairs the PIN log-in screen with its presenter: loginPin sends the PIN, and loginPinSuccess
 * receives the HN to call with.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView

class LoginPinStepContract {

    interface View : BaseView {
        fun loginPinSuccess(hnnumber: String)
    }

    interface Presenter : BasePresenter {
        fun loginPin(pin: String)
    }
}
