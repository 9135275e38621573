/*
 * Pairs the settings view and presenter: a profile tap on the presenter ends in one of two view
 * calls.
 */
package com.caldazo.plus.android.ui.setting

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface SettingContract {

    interface View : BaseView {

        fun showPleaseLogin()

        fun goProfile()
    }

    interface Presenter : BasePresenter<View> {
        fun clickProfile()
    }
}
