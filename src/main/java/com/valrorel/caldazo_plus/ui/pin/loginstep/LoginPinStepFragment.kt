package com.valrorel.caldazo_plus.ui.pin.loginstep

import android.content.Context
import android.os.Bundle
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.lockpinview.AbstractPinFrament
import com.valrorel.caldazo_plus.ui.pin.MainPinListener
import com.valrorel.caldazo_plus.utils.SystemUtils
import javax.inject.Inject

/**
 * Log-in with the PIN set up before; the right PIN goes on to the call.
 */
class LoginPinStepFragment : AbstractPinFrament(), LoginPinStepContract.View {

    @Inject
    lateinit var presenter: LoginPinStepPresenter

    @Inject
    lateinit var systemUtils: SystemUtils

    private var mainPinListener: MainPinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainPinListener) mainPinListener = context
    }

    override fun getContentView(): Int = R.layout.fragment_pin_step

    // The toolbar is MainPinActivity's own; a step only sets its title there.
    override fun setupToolbar() {
        mainPinListener?.setupToolbar(R.string.login_pin_step_title)
    }

    override fun navigateToNextStep(pin: String) {
        presenter.loginPin(pin)
    }

    override fun loginPinSuccess(hnnumber: String) {
        mainPinListener?.goToVideoCall(hnnumber)
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    override fun initialization() {}

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {}

    override fun setupArchitecture() {}

    override fun setupListener() {}

    companion object {
        fun newInstance(): LoginPinStepFragment = LoginPinStepFragment()
    }
}
