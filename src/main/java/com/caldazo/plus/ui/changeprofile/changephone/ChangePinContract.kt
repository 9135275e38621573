/*
 * Sets the contract for changing a PIN. The view exposes showSetPin0 through showSetPin6, steps
 * for entering the new and the confirming PIN, and a forgot-PIN route that takes a Bundle. The
 * presenter receives single digits through clickPin, removals through deletePin, and the final
 * old, new and confirm PINs through changePin.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ChangePinContract {
    interface View : BaseView {
        fun showSetPin6()
        fun showSetPin5()
        fun setNewPin()
        fun setConfirmPin()
        fun showSetPin4()
        fun showSetPin3()
        fun showSetPin2()
        fun showSetPin1()
        fun showSetPin0()
        fun showMsg(text : String)
        fun showLoading()
        fun hideLoading()
        fun showFOrgotPin(bundle: Bundle)
        fun changePinSuccess()
        fun changePinFail(msg : String)

    }
    interface Presenter : BasePresenter<View> {
        fun clickPin(pin : String)
        fun deletePin()
        fun clickFOrgotPin()
        fun changePin(oldPin : String, newPin : String, confirmPin : String)
    }
}
