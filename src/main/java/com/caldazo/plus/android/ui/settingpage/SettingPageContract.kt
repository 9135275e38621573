/*
 * Pairs the settings-page presenter, which reads and sets notification status and terminates the
 * account, with view callbacks for each outcome.
 */
package com.caldazo.plus.android.ui.settingpage

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface SettingPageContract {

    interface View : BaseView {

        fun showNotiOpen()
        fun showNotiClose()
        fun hideNoti()
        fun messageError()
        fun terminateaccountSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun getNotiStatus()
        fun setNoti(status: String)
        fun terminateAccount()
    }
}
