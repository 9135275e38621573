/*
 * Retrofit interface for account and session endpoints. It covers the disclaimer and version
 * check, login by credentials or by token, an OAuth2 token request, and sign-up through OTP and
 * registration. It also covers password, PIN and profile changes, the queue, notification settings
 * and account termination. Both login variants return LoginDataResult, the type MyApplication
 * holds in its companion loginDataResult.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordResult
import com.caldazo.plus.android.ui.authen.login.LoginDataRequest
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.ui.authen.pin.PinModelRequest
import com.caldazo.plus.android.ui.authen.pin.PinModelResult
import com.caldazo.plus.android.ui.authen.singup.enterotp.OtpSatusModel
import com.caldazo.plus.android.ui.authen.singup.enterphone.CountryCodeModelRespone
import com.caldazo.plus.android.ui.authen.singup.enterphone.OtpDataModel
import com.caldazo.plus.android.ui.authen.singup.register.RegisterModelRequest
import com.caldazo.plus.android.ui.authen.singup.register.RegisterModelRespone
import com.caldazo.plus.android.ui.authen.singup.term.TermModel
import com.caldazo.plus.android.ui.changeprofile.ChangeProfileModelRequest
import com.caldazo.plus.android.ui.changeprofile.ChangeProfileResult
import com.caldazo.plus.android.ui.changeprofile.changepassword.ChangePasswordModelRequest
import com.caldazo.plus.android.ui.changeprofile.changepassword.ChangePasswordResult
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinModelRequest
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinResult
import com.caldazo.plus.android.ui.home.QueueModelResult
import com.caldazo.plus.android.ui.home.model.SolutionAuthModelResult
import com.caldazo.plus.android.ui.main.MainLoginTokenDataRequest
import com.caldazo.plus.android.ui.main.ModelVersion
import com.caldazo.plus.android.ui.myprofile.MyProfileModel
import com.caldazo.plus.android.ui.settingpage.NotistatusModelResult
import com.caldazo.plus.android.ui.settingpage.SettingPageModelRequest
import com.caldazo.plus.android.ui.settingpage.TerminateAccountRespone
import io.reactivex.Observable
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path except the OAuth one is relative to the base URL, and the calls mix api/v1 and api/v3
 * prefixes.
 */
interface MemberApiService {

    // Disclaimer
    @GET("api/v1/disclaimer")
    fun getDisclaimer(
    ): Observable<TermModel>

    // Version
    @GET("api/v1/versions/android")
    fun getVersion(): Observable<ModelVersion>

    // Log in
    @POST("api/v3/mobilelogin")
    fun logIn(@Body login: LoginDataRequest): Observable<LoginDataResult>

    @POST("/oauth2/token")
    @FormUrlEncoded
    fun getSolutionAuthToken(@Field("grant_type") grantType: String, @Field("client_id") clientId: String, @Field("client_secret") clientSecret: String, @Field("scope") scope: String): Observable<SolutionAuthModelResult>

    // Forgot password
    @GET("api/v1/forgetpw")
    fun forgotPassword(@Query(value = "email") email: String, @Query(value = "system") string: String): Observable<ForgotPasswordResult>

    // Country codes
    @GET("api/v1/countrycodes")
    fun getCountryCodes(): Observable<ArrayList<CountryCodeModelRespone>>

    // Check otp
    @GET("api/v1/checkotp/{phoneNumber}/{otp}")
    fun checkOtp(
            @Path("phoneNumber") phoneNumber: String,
            @Path("otp") opt: String): Observable<OtpSatusModel>

    /**
     * Registration posts the whole RegisterModelRequest as its body. The OTP calls instead place
     * the phone number and code in path segments.
     */
    @POST("api/v3/CreateRegis")
    fun register(@Body registerModelRequest: RegisterModelRequest): Observable<RegisterModelRespone>

    // get OTP
    @GET("api/v1/otp/{phoneNumber}")
    fun getOtp(@Path("phoneNumber") phoneNumber: String): Observable<OtpDataModel>

    // Change password
    @POST("api/v1/changepw")
    fun changePassword(@Body changePasswordModelRequest: ChangePasswordModelRequest): Observable<ChangePasswordResult>

    // Get Profile
    @GET("api/v1/GetProfile/{email}")
    fun getProfile(@Path("email") email: String): Observable<MyProfileModel>

    // Update Regis
    @PUT("api/v1/UpdateRegis")
    fun updateRegis(@Body changePinModelRequest: ChangeProfileModelRequest): Observable<ChangeProfileResult>

    // Change pin
    @POST("api/v1/changepin")
    fun changePin(@Body changePinModelRequest: ChangePinModelRequest): Observable<ChangePinResult>

    // Queue
    @GET("api/v1/queue/{uniqueId}")
    fun getQueue(@Path("uniqueId") phoneNumber: String): Observable<QueueModelResult>

    // Notistatus
    @GET("api/v1/notistatus/{guid}")
    fun getNotiStatus(@Path("guid") guid: String): Observable<NotistatusModelResult>

    @POST("api/v1/notistatus")
    fun getNotiStatus(@Body settingModelRequest: SettingPageModelRequest): Observable<NotistatusModelResult>

    /**
     * Account termination is a GET keyed only by the `UserGUID` query value.
     */
    @GET("api/v3/terminateaccount")
    fun terminateaccount(@Query(value = "UserGUID") userGUID: String): Observable<TerminateAccountRespone>

    /**
     * Token login returns the same LoginDataResult as logIn, so one response path can handle both
     * kinds of login.
     */
    @POST("api/v3/tokenlogin")
    fun logInBytoken(@Body loginDataRequest: MainLoginTokenDataRequest): Observable<LoginDataResult>

    /**
     * Posts PinModelRequest and returns PinModelResult.
     */
    @POST("api/v1/setpin")
    fun setPin(@Body pinModelRequest: PinModelRequest): Observable<PinModelResult>

    /**
     * The PIN check sends `UserGUID` and `PIN` as query values and reuses OtpSatusModel as its
     * response type, like checkOtp.
     */
    @GET("api/v1/checkpin")
    fun checkPin(@Query(value = "UserGUID") userGUID: String, @Query(value = "PIN") pin: String): Observable<OtpSatusModel>
}
