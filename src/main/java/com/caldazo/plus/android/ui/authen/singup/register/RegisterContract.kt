/*
 * Defines the view and presenter pair for sign-up. The presenter takes the form fields either
 * through register, which also receives an Activity, or directly through callApiRegister. It
 * reports back through the view as a loading state, a picked date, a confirm dialog, a duplicate
 * message, a failure or general message, or a success bundle.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import android.app.Activity
import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface RegisterContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showDate(date: String)
        fun showDialogConfirm()
        fun registerSuccess(bundle: Bundle)
        fun showMsgDuplicate()
        fun registerFail(string: String)
        fun showMsg(string: String)
    }

    interface Presenter : BasePresenter<View> {
        fun selectDate(date: String)
        fun register(activity: Activity, email: String, password: String, firstName: String, lastName: String, idCard: String, passport: String, telephone: String, birthday: String, titleid: String, passorid: String)
        fun callApiRegister(email: String, password: String, firstName: String, lastName: String, idCard: String, passport: String, telephone: String, birthday: String, titleid: String, passorid: String)
    }
}
