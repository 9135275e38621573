/*
 * Drives the OTP step of sign-up. initialize keeps the phone number from the extras, checkOtp
 * sends that number with the typed code to EnterOtpService, and getOtpAgain asks EnterPhoneService
 * for a new code. Replies and errors come back through callbacks that use view?, so a view
 * detached in the meantime is skipped. handleError is shared by both requests.
 */
package com.caldazo.plus.android.ui.authen.singup.enterotp

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneService

class EnterOtpPresenter : Presenter<EnterOtpContract.View>(), EnterOtpContract.Presenter {
    private var view: EnterOtpContract.View? = null
    private var phoneNumber = ""

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // A missing extra or bundle leaves the number empty, and it is still sent as it is.
        phoneNumber = extras?.getString("phoneNumber") ?: ""
    }

    override fun attachView(view: EnterOtpContract.View) {
        this.view = view
    }

    override fun detachView(view: EnterOtpContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    override fun getPhone() {
        // Needs attachView first, because view!! throws when no view is attached.
        view!!.showPhone(phoneNumber)
    }

    // A full code of six digits is checked by the server; the phone number goes on to the register form
    override fun checkOtp(otp: String, activity: Activity) {
        if (otp.length != 6) {
            view!!.showMsg(activity.getString(R.string.EnterOtpPresenterInputOtp))
            return
        }
        view!!.showLoading()
        EnterOtpService().getOtp(phoneNumber, otp, {
            view?.hideLoading()
            if (it.status.equals("success", true)) {
                val bundle = Bundle()
                bundle.putString("phoneNumber", phoneNumber)
                view?.getCheckOtpSuccess(bundle)
            } else {
                view?.showMsg(activity.getString(R.string.EnterOtpPresenterOtpInvalid))
            }
        }, handleError)
    }

    // Asks for a new code and clears the boxes
    override fun getOtpAgain() {
        view!!.showLoading()
        EnterPhoneService().getOtp(phoneNumber, {
            view?.hideLoading()
            if (it.status.equals("success", true)) {
                // A reply other than success is not reported to the user.
                view?.showOTPSuccess()
            }
        }, handleError)
    }

    /**
     * Hides the loading shown by either request before the error dialog, and the dialog's callback
     * does nothing more.
     */
    private val handleError: (Throwable) -> Unit = {
        view?.hideLoading()
        ErrorRespone.showDialogError(it, {})
    }
}
