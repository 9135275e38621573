/*
 * Checks this entry against the PIN that step 1 kept on the host. A success opens the call with
 * the HN from the server. A mismatch toasts, clears the kept PIN and sends the patient back to
 * step 1.
 */
package com.valrorel.caldazo_plus.ui.pin.secondstep

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.pin.AbstractPinStepFragment
import javax.inject.Inject

/**
 * Step 2 of setting up the PIN: the same six digits again. A different PIN starts over at step 1.
 */
class SetupPinSecondStepFragment : AbstractPinStepFragment(R.string.setup_pin_second_step_title), SetupPinSecondStepContract.View {

    @Inject
    lateinit var presenter: SetupPinSecondStepPresenter

    override fun navigateToNextStep(pin: String) {
        // With no host listener the first PIN reads as an empty string, so any non-empty entry
        // counts as a mismatch.
        presenter.setupPin(mainPinListener?.pinCode.orEmpty(), pin)
    }

    override fun setupPinSuccess(hnnumber: String) {
        mainPinListener?.goToVideoCall(hnnumber)
    }

    override fun setupPinNotMatch() {
        toastMessage(R.string.setup_pin_not_match)
        mainPinListener?.let {
            // Clearing the kept PIN means the next confirmation is checked against the new first
            // entry, not the rejected one.
            it.pinCode = ""
            it.goToFirstStep()
        }
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): SetupPinSecondStepFragment = SetupPinSecondStepFragment()
    }
}
