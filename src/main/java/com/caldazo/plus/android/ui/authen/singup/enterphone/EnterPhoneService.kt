/*
 * Wraps two member-API calls, an OTP request and the country-code list, and hands their results to
 * callbacks the caller supplies. Each call builds a new API proxy from RetrofitService and runs
 * the request on the IO scheduler. It then delivers success or error on the Android main thread,
 * so the callbacks can update views directly. Neither method returns its subscription.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import com.caldazo.plus.android.api.MemberApiService
import com.caldazo.plus.android.service.RetrofitService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class EnterPhoneService {
    /**
     * Only the phone number is sent. Network or parsing failures reach handleError and are not
     * thrown to the caller.
     */
    fun getOtp(phoneNumber: String,
               handleResponse: (OtpDataModel) -> Unit,
               handleError: (Throwable) -> Unit) {
        var retrofit = RetrofitService()
        var retrofitAPI = retrofit.getInstance().retrofit()
                .create(MemberApiService::class.java)
        val getOtpService = retrofitAPI.getOtp(phoneNumber)
        // subscribeOn moves the request to the io scheduler wherever it appears in the chain, and
        // observeOn switches only the callbacks to the main thread.
        getOtpService.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { item ->
                            handleResponse(item)
                        },
                        { e ->
                            handleError(e)
                        }
                )
    }

    /**
     * Follows the same pattern as getOtp, and the list reaches handleResponse as the API returns
     * it.
     */
    fun getCountryCodes(handleResponse: (ArrayList<CountryCodeModelRespone>) -> Unit,
                        handleError: (Throwable) -> Unit) {
        var retrofit = RetrofitService()
        var retrofitAPI = retrofit.getInstance().retrofit()
                .create(MemberApiService::class.java)
        val getCountryCode = retrofitAPI.getCountryCodes()
        getCountryCode.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { item ->
                            handleResponse(item)
                        },
                        { e ->
                            handleError(e)
                        }
                )
    }
}
