package com.valrorel.caldazo_plus.ui.pin.firststep

import android.content.Context
import android.os.Bundle
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.lockpinview.AbstractPinFrament
import com.valrorel.caldazo_plus.ui.pin.MainPinListener

/**
 * Step 1 of setting up the PIN: the six digits are kept on the host for step 2 to confirm.
 */
class SetupPinFirstStepFragment : AbstractPinFrament() {

    private var mainPinListener: MainPinListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainPinListener) mainPinListener = context
    }

    override fun getContentView(): Int = R.layout.fragment_pin_step

    // The toolbar is MainPinActivity's own; a step only sets its title there.
    override fun setupToolbar() {
        mainPinListener?.setupToolbar(R.string.setup_pin_first_step_title)
    }

    override fun navigateToNextStep(pin: String) {
        mainPinListener?.let {
            it.pinCode = pin
            it.goToSecondStep()
        }
    }

    override fun initialization() {}

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {}

    override fun setupArchitecture() {}

    override fun setupListener() {}

    companion object {
        fun newInstance(): SetupPinFirstStepFragment = SetupPinFirstStepFragment()
    }
}
