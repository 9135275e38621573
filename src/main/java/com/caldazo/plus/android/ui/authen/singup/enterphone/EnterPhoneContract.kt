/*
 * Defines the view and presenter pair for phone entry. The presenter loads country codes and
 * requests an OTP, and the view answers with the loading state, the country list, an invalid-phone
 * message or the success bundle.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import java.util.ArrayList

interface EnterPhoneContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showCountry(countryCodeModelRespone: ArrayList<CountryCodeModelRespone>)
        fun showPhoneInvalid()
        fun getOtpSuccess(bundle: Bundle)
    }

    interface Presenter : BasePresenter<View> {
        fun getOtp(numberCountry: String, phoneNumber: String)
        fun getCountry()
    }
}
