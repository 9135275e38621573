/*
 * Backs the phone entry screen. getCountry loads country codes and hands them to the view, and
 * getOtp builds the full number and requests a code for it from EnterPhoneService. Both requests
 * show loading first and hide it either in the success callback or in the shared handleError.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class EnterPhonePresenter : Presenter<EnterPhoneContract.View>(), EnterPhoneContract.Presenter {
    private var view: EnterPhoneContract.View? = null

    override fun attachView(view: EnterPhoneContract.View) {
        this.view = view
    }

    override fun detachView(view: EnterPhoneContract.View) {
        this.view = null
    }

    override fun destroy() {
    }

    override fun getCountry() {
        view!!.showLoading()
        EnterPhoneService().getCountryCodes({
            view?.hideLoading()
            view?.showCountry(it)
        }, handleError)
    }

    /**
     * The number goes out with the country's dial code in front of it, without its leading zero,
     * for example "+66" and "0812345678" give "+66812345678".
     */
    override fun getOtp(numberCountry: String, phoneNumber: String) {
        if (phoneNumber.isBlank()) {
            view!!.showPhoneInvalid()
            return
        }
        // Only one leading zero is removed: " 00812" trims to "00812" and becomes "0812" after the
        // code.
        val phone = numberCountry + phoneNumber.trim().removePrefix("0")
        view!!.showLoading()
        EnterPhoneService().getOtp(phone, {
            view?.hideLoading()
            if (it.status.equals("success", true)) {
                val bundle = Bundle()
                // The full number, code included, is what the OTP screen later sends with the
                // code.
                bundle.putString("phoneNumber", phone)
                view?.getOtpSuccess(bundle)
            } else {
                view?.showPhoneInvalid()
            }
        }, handleError)
    }

    private val handleError: (Throwable) -> Unit = {
        view?.hideLoading()
        ErrorRespone.showDialogError(it, {})
    }
}
