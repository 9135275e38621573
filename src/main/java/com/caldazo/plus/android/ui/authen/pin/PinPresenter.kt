/*
 * Keeps the PIN being typed in pin and the first entry in firstPin, and every change redraws the
 * dots through showPin. The sixth digit does one of three things: it stores the first entry and
 * asks for confirmation, sends a matching second entry, or clears a mismatch. A failed or rejected
 * request clears only the second entry and keeps firstPin, so the next six digits are compared
 * with the first entry again.
 */
package com.caldazo.plus.android.ui.authen.pin

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange

/**
 * The PIN is typed twice. When both match it is sent to the server for the logged-in user, then
 * the fingerprint choice and the welcome message follow.
 */
class PinPresenter : Presenter<PinContract.View>(), PinContract.Presenter {
    private var view: PinContract.View? = null
    private var pin = ""
    private var firstPin: String? = null

    override fun attachView(view: PinContract.View) {
        this.view = view
    }

    override fun detachView(view: PinContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    override fun clickPin(string: String) {
        // A full PIN ignores further digits until it is cleared or sent, including while the
        // request is in flight.
        if (pin.length == 6) return
        pin += string
        showPin()
        if (pin.length < 6) return
        if (firstPin == null) {
            firstPin = pin
            pin = ""
            view!!.setConfirmPin()
            showPin()
        } else if (pin == firstPin) {
            view!!.showLoading()
            // For example, 123456 followed by 123456 sends 123456 with the stored user id, while
            // 123456 followed by 654321 clears only the second entry.
            PinService().loadApiSetPin(PinModelRequest(PreferencesMange().getUserguIdOnly(), pin), handleResponse, handleError)
        } else {
            pin = ""
            showPin()
            view!!.showMsg(Contextor.getInstance().context.getString(R.string.PinPresenterPinNotMatch))
        }
    }

    override fun deletePin() {
        // dropLast on an empty PIN leaves it empty, so deleting with nothing typed only redraws
        // the dots.
        pin = pin.dropLast(1)
        showPin()
    }

    // After the fingerprint choice: the welcome names the hospital number when the account has one
    override fun clickTouchID() {
        if (MyApplication.loginDataResult?.sites?.any { !it.hn.isNullOrBlank() } == true) {
            view!!.showWelcomeWithHn()
        } else {
            view!!.showWelcomeWithOutHn()
        }
    }

    private fun showPin() {
        // The seven bound callbacks are indexed by min(length, 6): zero digits calls showSetPin0
        // and six digits calls showSetPin6.
        val view = view!!
        showPinDots(pin.length, view::showSetPin0, view::showSetPin1, view::showSetPin2, view::showSetPin3,
                view::showSetPin4, view::showSetPin5, view::showSetPin6)
    }

    private val handleResponse: (PinModelResult) -> Unit = {
        view?.hideLoading()
        if (it.status.equals("success", true)) {
            view?.showTouchIDIsEnable()
        } else {
            pin = ""
            showPin()
            // A rejection without a message shows an empty text.
            view?.showMsg(it.message ?: "")
        }
    }

    private val handleError: (Throwable) -> Unit = {
        pin = ""
        showPin()
        view?.hideLoading()
        ErrorRespone.showDialogError(it, {})
    }
}
