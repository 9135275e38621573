/*
 * Presenter and view contract for the terms screen; TermFragment and TermDialogFragment both
 * implement the View side.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface TermContract {
    interface Presenter: BasePresenter<View> {
        fun getView()
    }
    interface View : BaseView {
        /**
         * Both views pass the string straight to WebView.loadUrl, so it must be a loadable URL.
         */
        fun showView(like: String)
    }
}
