/*
 * Presenter for the login screen. login sends the credentials once OneSignal reports its ids, and
 * the two lambda fields turn the reply into stored session data or an error. The view is nullable
 * between attach and detach, and the callbacks use ?. to reach it. A reply after detach therefore
 * changes nothing on screen but still saves the session.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility
import org.parceler.Parcels

class LoginPresenter : Presenter<LoginContract.View>(), LoginContract.Presenter {
    private var view: LoginContract.View? = null

    override fun attachView(view: LoginContract.View) {
        this.view = view
    }

    override fun detachView(view: LoginContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    /**
     * An empty field is marked on the form and nothing is sent. The password goes out as its MD5,
     * with the OneSignal player id, as the register flow logs in.
     */
    override fun login(tel: String, password: String) {
        if (tel.isBlank() || password.isBlank()) {
            return
        }
        view!!.showLoading()
        // The request waits for OneSignal's callback, and the second id it reports, the push
        // registration id, is unused.
        OneSignal.idsAvailable { userId, _ ->
            LoginGetDataService().loadApi(tel.trim(), Utility.md5(password), userId, handleResponse, handleError)
        }
    }

    override fun register() {
        view!!.gotoRegister()
    }

    override fun forgotPassword() {
        view!!.gotoForgotPassword()
    }

    // Stores the login as BaseFragment.handleResponseLogin and the register flow do
    private val handleResponse: (LoginDataResult) -> Unit = {
        view?.hideLoading()
        if (it.status.equals("success", true)) {
            // userguid is asserted non-null on success. uniqueId and the sites as JSON are stored
            // beside it, and the login is kept in MyApplication, where the appointment and PIN
            // presenters read it.
            PreferencesMange().getInstance().setUserguId(it.userguid!!)
            PreferencesMange().getInstance().setUniqueID(it.uniqueId)
            PreferencesMange().getInstance().setSite(Gson().toJson(it.sites))
            MyApplication.loginDataResult = it

            val bundle = Bundle()
            val loginDataResult: Parcelable = Parcels.wrap(it)
            bundle.putParcelable("loginDataResult", loginDataResult)
            view?.loginSuccess(bundle)
        } else {
            view?.loginFail()
        }
    }

    private val handleError: (Throwable) -> Unit = {
        view?.hideLoading()
        ErrorRespone.showDialogError(it, {})
    }
}
