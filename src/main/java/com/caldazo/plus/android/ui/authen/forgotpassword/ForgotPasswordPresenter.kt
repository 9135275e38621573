/*
 * Holds the attached view and the reset target, sends the trimmed address, and reports the
 * server's answer back to the view.
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

/**
 * Asks the server to e-mail a reset; "system" tells it whether the PIN (page "pin") or the
 * password is forgotten.
 */
class ForgotPasswordPresenter : Presenter<ForgotPasswordContract.View>(), ForgotPasswordContract.Presenter {
    private var view: ForgotPasswordContract.View? = null
    /**
     * Defaults to "password". Only initialize with a "page" of "pin" changes it, and nothing sets
     * it back.
     */
    private var system = "password"

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        if (extras?.getString("page") == "pin") system = "pin"
    }

    override fun attachView(view: ForgotPasswordContract.View) {
        this.view = view
    }

    override fun detachView(view: ForgotPasswordContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    override fun resetPassword(email: String) {
        // A blank or whitespace-only address sends nothing and shows no message.
        if (email.isBlank()) return
        view!!.showLoading()
        ForgotPasswordService().loadApi(email.trim(), system, {
            view?.hideLoading()
            // Result is compared ignoring case, so "Success" also counts. Any other value reports
            // a failure.
            if (it.Result.equals("success", true)) view?.resetSuccess() else view?.resetFail()
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }
}
