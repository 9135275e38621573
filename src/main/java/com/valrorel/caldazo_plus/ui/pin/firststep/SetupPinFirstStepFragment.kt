package com.valrorel.caldazo_plus.ui.pin.firststep

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.pin.AbstractPinStepFragment

/**
 * Step 1 of setting up the PIN: the six digits are kept on the host for step 2 to confirm.
 */
class SetupPinFirstStepFragment : AbstractPinStepFragment(R.string.setup_pin_first_step_title) {

    override fun navigateToNextStep(pin: String) {
        mainPinListener?.let {
            it.pinCode = pin
            it.goToSecondStep()
        }
    }

    companion object {
        fun newInstance(): SetupPinFirstStepFragment = SetupPinFirstStepFragment()
    }
}
