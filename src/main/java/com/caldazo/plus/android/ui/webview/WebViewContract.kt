/*
 * Pairs the web page view with its presenter, whose getUrl makes the view either load a page or
 * show the offline state.
 */
package com.caldazo.plus.android.ui.webview

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface WebViewContract {
    interface View: BaseView {
        fun loadWebView(title: String, url: String, authToken: String?)
        fun showNoInternetConnection()
    }

    interface Presenter: BasePresenter<View> {
        fun getUrl()
    }
}
