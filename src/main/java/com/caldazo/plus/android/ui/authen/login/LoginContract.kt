/*
 * Pairs the login screen with its presenter. The presenter takes login, register and
 * forgot-password requests, and answers through the view's loading, navigation and result
 * callbacks.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface LoginContract {
    interface View : BaseView {
        fun showLoading()

        fun hideLoading()

        fun gotoRegister()

        fun gotoForgotPassword()

        /**
         * The profile data reaches the view as a Bundle.
         */
        fun loginSuccess(profileData : Bundle)

        fun loginFail()
    }

    interface Presenter : BasePresenter<View> {
        fun login(tel: String, password: String)
        fun register()
        fun forgotPassword()
    }
}
