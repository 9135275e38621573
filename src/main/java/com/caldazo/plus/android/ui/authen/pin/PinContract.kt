/*
 * Defines how the PIN screen and its presenter talk to each other. The presenter receives digit
 * clicks, deletions and touch-ID taps. It drives the view through callbacks for digit display,
 * messages, loading, touch-ID state and welcome screens, and passes a Bundle when the PIN has been
 * set.
 */
package com.caldazo.plus.android.ui.authen.pin

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface PinContract {

    interface View : BaseView {

        fun setPinSuccess(extras: Bundle)

        fun setConfirmPin()

        fun showSetPin0()

        fun showSetPin1()

        fun showSetPin2()

        fun showSetPin3()

        fun showSetPin4()

        fun showSetPin5()

        fun showSetPin6()

        fun showMsg(msg: String)

        fun showLoading()

        fun hideLoading()

        fun showTouchIDIsEnable()

        fun showWelcomeWithHn()

        fun showWelcomeWithOutHn()

    }

    interface Presenter : BasePresenter<View> {
        fun clickTouchID()

        fun clickPin(string: String)

        fun deletePin()
    }
}
