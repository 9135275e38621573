/*
 * Sets the link between the password screen and its presenter. The view shows progress and the
 * outcome, and the presenter takes the activity plus the three entered passwords.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.app.Activity
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ChangePasswordContract {
    interface View : BaseView {
        fun changePasswordSuccess()
        fun changePasswordFail(msg : String)
        fun showLoading()
        fun hideLoading()
    }
    interface Presenter : BasePresenter<View> {
        fun changePassword(activity :Activity, currentPassword : String, newPassword : String, confirmNewPassword : String)
    }
}
