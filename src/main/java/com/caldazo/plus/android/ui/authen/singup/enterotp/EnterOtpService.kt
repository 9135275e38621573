/*
 * Sends a phone number and OTP to the member API's checkOtp endpoint and passes the OtpSatusModel
 * result, or the error, to the caller's callbacks.
 */
package com.caldazo.plus.android.ui.authen.singup.enterotp

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EnterOtpService {
    /**
     * ยืนยัน OTP
     * @param handleResponse: รับค่าจังไปจัดการ โดยใน handleResponse ให้ไปดูใน Presenter
     * @param handleError:    รับค่าจังไปจัดการ โดยใน handleError ให้ไปดูใน Presenter
     */
    fun getOtp(
        phoneNumber: String,
        otp: String,
        handleResponse: (OtpSatusModel) -> Unit,
        handleError: (Throwable) -> Unit
    ) {
        // A new Retrofit service is created on each call; the request runs on the IO scheduler and
        // both callbacks are delivered on the Android main thread, so they may update views
        // directly.
        RetrofitService().getInstance().retrofit().create(MemberApiService::class.java)
            .checkOtp(phoneNumber,otp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ handleResponse(it) }, { handleError(it) })
    }
}
