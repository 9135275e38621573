/*
 * The entered PIN goes to LoginPinStepPresenter, and a successful answer comes back as an HN that
 * the host activity uses to open the call. Loading and error toasts are handled inside
 * AbstractPinStepPresenter.sendPin, so this fragment only hears about success.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.pin.AbstractPinStepFragment
import com.valrorel.caldazo_plus.utils.SystemUtils
import javax.inject.Inject

/**
 * Log-in with the PIN set up before; the right PIN goes on to the call.
 */
class LoginPinStepFragment : AbstractPinStepFragment(R.string.login_pin_step_title), LoginPinStepContract.View {

    @Inject
    lateinit var presenter: LoginPinStepPresenter

    @Inject
    lateinit var systemUtils: SystemUtils

    override fun navigateToNextStep(pin: String) {
        presenter.loginPin(pin)
    }

    override fun loginPinSuccess(hnnumber: String) {
        // With no host listener attached, mainPinListener is null and the success leads nowhere.
        mainPinListener?.goToVideoCall(hnnumber)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): LoginPinStepFragment = LoginPinStepFragment()
    }
}
