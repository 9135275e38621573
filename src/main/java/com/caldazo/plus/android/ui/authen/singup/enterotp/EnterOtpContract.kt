/*
 * Declares the calls between the OTP entry screen and its presenter. The presenter checks or
 * re-requests the code for a stored phone number and answers only through these View calls.
 */
package com.caldazo.plus.android.ui.authen.singup.enterotp

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface EnterOtpContract {
    interface View : BaseView {
        fun showPhone(string: String)
        /**
         * The bundle holds the checked number under "phoneNumber".
         */
        fun getCheckOtpSuccess(bundle: Bundle)
        fun showOTPSuccess()
        fun showMsg(string: String)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun checkOtp(otp: String, activity: Activity)
        fun getOtpAgain()
        fun getPhone()
    }
}
