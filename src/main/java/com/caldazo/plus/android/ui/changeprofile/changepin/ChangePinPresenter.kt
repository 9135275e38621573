/*
 * Drives the change-PIN keypad. clickPin collects digits into pin, and each time six are entered
 * it clears the buffer and stores the value in oldPin, then newPin, then passes it with them to
 * changePin as the confirmation. The view learns the next step through setNewPin and
 * setConfirmPin, and showPin redraws the dots after every change to the buffer. changePin compares
 * the new PIN with its confirmation locally before any network call. A server rejection empties
 * both stored PINs, so entry starts over from the current PIN.
 */
package com.caldazo.plus.android.ui.changeprofile.changepin

import android.os.Bundle
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.authen.pin.showPinDots
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.ui.changeprofile.changephone.ChangePinContract

/**
 * The keypad fills the current PIN, then the new PIN, then its confirmation, six digits each.
 */
class ChangePinPresenter : Presenter<ChangePinContract.View>(), ChangePinContract.Presenter {

    /**
     * Set by attachView and cleared by detachView.
     */
    private var view: ChangePinContract.View? = null
    /**
     * Digits typed for the step in progress, never more than six.
     */
    private var pin = ""
    private var oldPin = ""
    private var newPin = ""

    override fun attachView(view: ChangePinContract.View) {
        this.view = view
    }

    override fun detachView(view: ChangePinContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun clickPin(pin: String) {
        if (this.pin.length < 6) {
            this.pin += pin
            showPin()
        }
        if (this.pin.length == 6) {
            val entered = this.pin
            this.pin = ""
            showPin()
            // Empty oldPin and newPin mark the step: the first six digits fill oldPin, the next
            // six fill newPin, and the third six go to changePin as the confirmation.
            when {
                oldPin.isEmpty() -> {
                    oldPin = entered
                    view!!.setNewPin()
                }
                newPin.isEmpty() -> {
                    newPin = entered
                    view!!.setConfirmPin()
                }
                else -> changePin(oldPin, newPin, entered)
            }
        }
    }

    override fun deletePin() {
        if (pin.isNotEmpty()) {
            pin = pin.dropLast(1)
            showPin()
        }
    }

    private fun showPin() {
        val view = view!!
        showPinDots(pin.length, view::showSetPin0, view::showSetPin1, view::showSetPin2, view::showSetPin3,
                view::showSetPin4, view::showSetPin5, view::showSetPin6)
    }

    override fun clickFOrgotPin() {
        view!!.showFOrgotPin(Bundle())
    }

    override fun changePin(oldPin: String, newPin: String, confirmPin: String) {
        val invalidPin = Contextor.getInstance().context.getString(R.string.CheckPinFragmentInvalidPin)
        // A mismatch keeps oldPin, so only the new PIN and its confirmation are typed again.
        if (newPin != confirmPin) {
            // The new PIN is asked for again
            this.newPin = ""
            view!!.setNewPin()
            view!!.showMsg(invalidPin)
            return
        }
        view!!.showLoading()
        ChangePinService().loadApi(ChangePinModelRequest(PreferencesMange().getInstance().getUserguIdOnly(), oldPin, newPin), {
            view!!.hideLoading()
            // Status is compared ignoring case, so "SUCCESS" also counts.
            if (it.status.equals("success", true)) {
                view!!.changePinSuccess()
            } else {
                // Both PINs are cleared so the next six digits are taken as the current PIN again.
                this.oldPin = ""
                this.newPin = ""
                view!!.changePinFail(invalidPin)
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
