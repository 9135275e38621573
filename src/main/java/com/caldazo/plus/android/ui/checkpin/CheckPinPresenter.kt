/*
 * Guards a page behind the PIN. Digits gather in pin until there are six, then the server checks
 * them. handleResponse either opens the page stored from the "page" extra or clears the buffer and
 * reports failure. clickTouchID skips the check and opens the page directly. handleError also
 * clears the buffer before showing the error dialog, so a fresh six-digit entry is needed after
 * any failure.
 */
package com.caldazo.plus.android.ui.checkpin

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.authen.pin.showPinDots
import com.caldazo.plus.android.ui.authen.singup.enterotp.OtpSatusModel
import com.caldazo.plus.android.utility.PreferencesMange

/**
 * Six digits are checked by the server for the logged-in user; a right PIN, or a fingerprint,
 * opens the page named by the "page" argument: "Profile", "History", "Payment", "Setting" or
 * "HealthDiary".
 */
class CheckPinPresenter : Presenter<CheckPinContract.View>(), CheckPinContract.Presenter {
    private var view: CheckPinContract.View? = null
    /**
     * Read once in initialize; a value that matches none of the names leaves gotoPage doing
     * nothing.
     */
    private var page: String? = null
    private var pin = ""

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        page = extras?.getString("page")
    }

    override fun attachView(view: CheckPinContract.View) {
        this.view = view
    }

    override fun detachView(view: CheckPinContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    override fun clickPin(pin: String) {
        // At six digits a check is already under way, so further presses are dropped until a
        // failure clears the buffer.
        if (this.pin.length == 6) return
        this.pin += pin
        showPin()
        if (this.pin.length == 6) {
            view!!.showLoading()
            CheckPinService().loadApi(PreferencesMange().getUserguIdOnly(), this.pin, handleResponse, handleError)
        }
    }

    override fun clickTouchID() {
        gotoPage()
    }

    override fun deletePin() {
        // dropLast on an empty buffer leaves it empty, so deleting at zero digits only redraws the
        // dots.
        pin = pin.dropLast(1)
        showPin()
    }

    private fun gotoPage() {
        when (page) {
            "Profile" -> view!!.gotoProfile()
            "History" -> view!!.gotoHistory()
            "Payment" -> view!!.gotoPayment()
            "Setting" -> view!!.gotoSetting()
            "HealthDiary" -> view!!.gotoHealthDiary()
        }
    }

    private fun showPin() {
        val view = view!!
        showPinDots(pin.length, view::showSetPin0, view::showSetPin1, view::showSetPin2, view::showSetPin3,
                view::showSetPin4, view::showSetPin5, view::showSetPin6)
    }

    /**
     * On success the requested page opens; any other status clears the typed digits and the dots
     * before checkPinFail.
     */
    private val handleResponse: (OtpSatusModel) -> Unit = {
        view?.hideLoading()
        if (it.status.equals("success", true)) {
            gotoPage()
        } else {
            pin = ""
            showPin()
            view?.checkPinFail()
        }
    }

    private val handleError: (Throwable) -> Unit = {
        pin = ""
        showPin()
        view?.hideLoading()
        ErrorRespone.showDialogError(it, {})
    }
}
