/*
 * Declares the presenter and view pair for PIN entry. The presenter receives digit presses,
 * deletions and the touch-ID request. It drives the view to show PIN progress, loading, failure or
 * one of five destination screens.
 */
package com.caldazo.plus.android.ui.checkpin

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface CheckPinContract {
    interface Presenter : BasePresenter<View> {
        fun clickPin(pin: String)

        fun clickTouchID()

        fun deletePin()
    }

    interface View : BaseView {
        fun checkPinFail()
        fun showLoading()
        fun hideLoading()

        fun gotoHealthDiary()
        fun gotoPayment()
        fun gotoProfile()
        fun gotoHistory()
        fun gotoSetting()

        fun showSetPin0()
        fun showSetPin1()
        fun showSetPin2()
        fun showSetPin3()
        fun showSetPin4()
        fun showSetPin5()
        fun showSetPin6()
    }
}
