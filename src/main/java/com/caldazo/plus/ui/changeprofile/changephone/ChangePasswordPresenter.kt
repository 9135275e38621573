/*
 * Checks a password-change form and sends it to the server. Blank fields stop without a message,
 * and a mismatched confirmation shows an error without any network call. Only after both checks
 * does the request go out, between showLoading and hideLoading. The result is reported through the
 * view, using strings read from the passed activity.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.app.Activity
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.changeprofile.changepassword.ChangePasswordModelRequest
import com.caldazo.plus.android.ui.changeprofile.changepassword.ChangePasswordService
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility

class ChangePasswordPresenter : Presenter<ChangePasswordContract.View>(), ChangePasswordContract.Presenter {

    private var view: ChangePasswordContract.View? = null

    override fun attachView(view: ChangePasswordContract.View) {
        this.view = view
    }

    override fun detachView(view: ChangePasswordContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun changePassword(activity: Activity, currentPassword: String, newPassword: String, confirmNewPassword: String) {
        // Empty fields come in as "" and already show their own error
        if (currentPassword.isEmpty() || newPassword.isEmpty() || confirmNewPassword.isEmpty()) {
            return
        }
        // The comparison is exact, so a trailing space counts as a mismatch.
        if (newPassword != confirmNewPassword) {
            view!!.changePasswordFail(activity.getString(R.string.ChangePasswordFragmentInputConfirm))
            return
        }
        view!!.showLoading()
        // Passwords travel as MD5, as at registration and login
        ChangePasswordService().loadApi(ChangePasswordModelRequest(PreferencesMange().getInstance().getUserguIdOnly(),
                Utility.md5(currentPassword), Utility.md5(newPassword)), {
            // Loading is hidden first in both callbacks, whatever the answer.
            view!!.hideLoading()
            if (it.status.equals("success", true)) {
                view!!.changePasswordSuccess()
            } else {
                // Any status other than success, in any case, is shown as the current-password
                // message, whatever the server's reason.
                view!!.changePasswordFail(activity.getString(R.string.ChangePasswordFragmentInputCurrent))
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
