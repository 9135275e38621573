/*
 * Links the email change screen with its presenter, which reports loading and a successful update
 * back.
 */
package com.caldazo.plus.android.ui.changeprofile

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ChangeProfileContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun upDateProfileSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun changeEmail(email: String)
    }
}
