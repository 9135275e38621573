/*
 * Drives the sign-up screen. register checks the form and asks the view to confirm,
 * callApiRegister sends the details with an MD5 password, and the response handlers chain into an
 * automatic login. register must run before a success response arrives, because handleResponse1
 * logs in with the email and hashed password that register stored. The phone number comes from the
 * extras read in initialize. The loading indicator shown by callApiRegister stays up through both
 * calls and is hidden by whichever handler ends the chain.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.Gson
import com.onesignal.OneSignal
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility
import java.util.regex.Pattern
import org.parceler.Parcels

class RegisterPresenter: Presenter<RegisterContract.View>(),RegisterContract.Presenter {
    /**
     * Set by attachView and cleared by detachView; every handler dereferences it with !!, so a
     * view must be attached whenever a callback fires.
     */
    private var view: RegisterContract.View? = null

    override fun detachView(view: RegisterContract.View) {
        this.view = null
    }

    override fun attachView(view: RegisterContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun selectDate(date: String) {
        this.view!!.showDate(date)
    }

    override fun callApiRegister(email: String, password: String, firstName: String, lastName: String, idCard: String, passport: String, telephone: String, birthday: String, titleid: String, passorid: String) {
        view!!.showLoading()

        val email = email.trim()
        // Only the hash is sent; register keeps the same MD5 form in the password field for the
        // later login.
        val password2 = Utility.md5(password)

        RegisterService().loadApi(RegisterModelRequest(email,password2,firstName,lastName,idCard,passport,phoneNumber,birthday,titleid),handleResponse1,handleError1)
    }

    private var activity: Activity? = null
    lateinit var email: String
    lateinit var password: String
    /**
     * On success the loading indicator stays on; OneSignal supplies the push user id, and the
     * login call reuses the email and hashed password kept by register.
     */
    var handleResponse1 : (RegisterModelRespone) -> Unit = { it ->
        if(it.status.equals("success",true)) {
            OneSignal.idsAvailable { userId, _ ->
                RegisterService().loadApiLogin(email,password,userId,handleResponseLogin1,handleErrorLogin1)
            }
        }else{
            // Only the exact server message "Duplicate" gets its own view method; any other
            // message is shown as received.
            if(it.message == "Duplicate"){
                view!!.showMsgDuplicate()
            }else {
                view!!.showMsg(it.message)
            }
            this.view!!.hideLoading()

        }
    }
    var handleError1 : (Throwable) -> Unit = { it ->
        view!!.hideLoading()
        ErrorRespone.showDialogError(it,{
        })

    }
    var handleResponseLogin1 : (LoginDataResult) -> Unit = { it ->
        view!!.hideLoading()
        if(it.status.equals("success",true)) {
            // userguid must be present in a success response, since !! throws when it is null.
            PreferencesMange().getInstance().setUserguId(it.userguid!!)
            PreferencesMange().getInstance().setUniqueID(it.uniqueId)
            PreferencesMange().getInstance().setSite(Gson().toJson(it.sites))
            MyApplication.loginDataResult = it

            // The whole result is wrapped with Parceler and handed to the view under the key
            // loginDataResult.
            var bundle = Bundle()
            val loginDataResult: Parcelable = Parcels.wrap(it)
            bundle.putParcelable("loginDataResult",loginDataResult)
            view!!.registerSuccess(bundle)
        }else{
            view!!.registerFail("")
        }
    }
    var handleErrorLogin1 : (Throwable) -> Unit = { it ->
        view!!.hideLoading()
        ErrorRespone.showDialogError(it,{
        })

    }
    fun isEmailValid(email: String): Boolean {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE).matcher(email).matches()
    }
    override fun register(activity: Activity,email: String, password: String, firstName: String, lastName: String, idCard: String, passport: String, telephone: String, birthday: String, titleid: String, passorid: String) {
        this.activity = activity
        // idCard, passport and telephone may be blank; every other field is required.
        if(!email.isNullOrBlank() && !password.isBlank() && !firstName.isBlank() && !lastName.isBlank() && !birthday.isBlank()  && !titleid.isBlank() && !passorid.isBlank()) {

            this.email = email
            this.password = Utility.md5(password)
            // Checks run in this order and only the first failure is shown; the ID is checked only
            // when one was entered, and the length rule applies to the plain password.
            if (idCard.isNotEmpty() && !VerifyPeopleID(idCard)){
                view!!.showMsg(activity.getString(R.string.RegisterPresenterPasswordErrorId))
            }else if (!isEmailValid(email)){
                view!!.showMsg(activity.getString(R.string.RegisterPresenterPasswordErrorEmail))
            }else if (password.length < 8){
                view!!.showMsg(activity.getString(R.string.RegisterPresenterPasswordError8))
            }else{
                view!!.showDialogConfirm()
            }
        }else{
            view!!.showMsg(activity.getString(R.string.RegisterPresenterPasswordErrorInput))
        }
    }

    private lateinit var phoneNumber: String

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)

       // A missing bundle or key leaves an empty string, so the field is initialized once
       // initialize has run.
       this.phoneNumber = extras?.getString("phoneNumber") ?:""
    }

    /**
     * Weights the first 12 digits by 13 down to 2 and expects the last digit to equal (11 - sum
     * mod 11) mod 10. For 1234567890121 the sum is 352, 352 mod 11 is 0, and 11 mod 10 is 1, which
     * matches the last digit.
     */
    private fun VerifyPeopleID(id: String): Boolean {
        // ตรวจสอบว่ามีความยาว 13 หลัก
        val id = id.trim()
        if (id.length != 13 || id.any { it !in '0'..'9' }) return false
        var sum = 0
        // After the length check this is always 12.
        val count = id.length - 1;// loop ทีละหลัก ยกเว้นหลักสุดท้าย
        if (count > 0) {
            for (i in 0 until count) {
                sum += id[i].toString().toInt() * (13 - i)
            }
        }
        // หลักสุดท้ายคือ check digit
        val other = 11 - sum % 11
        val digitLastId = id[12] - '0'
        return !(digitLastId != other % 10)
    }
}
