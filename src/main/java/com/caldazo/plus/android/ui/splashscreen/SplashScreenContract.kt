/*
 * Splits the splash screen into a view that opens login, dashboard or intro, and a presenter that
 * chooses among them.
 */
package com.caldazo.plus.android.ui.splashscreen

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface SplashScreenContract {
    interface View : BaseView {
        fun showLogin()

        fun showDashBord()

        fun showIntro()
    }

    interface Presenter : BasePresenter<View> {
        fun checkRedirect()
    }
}
