/*
 * View and presenter pair for the reset screen: resetPassword takes an e-mail, and the view shows
 * loading and then success or failure.
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ForgotPasswordContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun resetSuccess()
        fun resetFail()
    }

    interface Presenter : BasePresenter<View> {
        fun resetPassword(email: String)
    }
}
