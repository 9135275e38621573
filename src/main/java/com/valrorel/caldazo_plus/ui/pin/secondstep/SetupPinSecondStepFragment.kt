package com.valrorel.caldazo_plus.ui.pin.secondstep

import android.content.Context
import android.os.Bundle
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.lockpinview.AbstractPinFrament
import com.valrorel.caldazo_plus.ui.pin.MainPinListener
import javax.inject.Inject

/**
 * Step 2 of setting up the PIN: the same six digits again. A different PIN starts over at step 1.
 */
class SetupPinSecondStepFragment : AbstractPinFrament(), SetupPinSecondStepContract.View {

    @Inject
    lateinit var presenter: SetupPinSecondStepPresenter

    private var mainPinListener: MainPinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainPinListener) mainPinListener = context
    }

    override fun getContentView(): Int = R.layout.fragment_pin_step

    // The toolbar is MainPinActivity's own; a step only sets its title there.
    override fun setupToolbar() {
        mainPinListener?.setupToolbar(R.string.setup_pin_second_step_title)
    }

    override fun navigateToNextStep(pin: String) {
        presenter.setupPin(mainPinListener?.pinCode.orEmpty(), pin)
    }

    override fun setupPinSuccess(hnnumber: String) {
        mainPinListener?.goToVideoCall(hnnumber)
    }

    override fun setupPinNotMatch() {
        toastMessage(R.string.setup_pin_not_match)
        mainPinListener?.let {
            it.pinCode = ""
            it.goToFirstStep()
        }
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
        fun newInstance(): SetupPinSecondStepFragment = SetupPinSecondStepFragment()
    }
}
