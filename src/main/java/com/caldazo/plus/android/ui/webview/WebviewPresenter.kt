/*
 * Reads the title, URL and auth token from the launch extras. On getUrl it tells the attached view
 * to load them, or to show the offline state when Utility reports no connection. The view is held
 * only between attachView and detachView, and calls made while no view is attached do nothing.
 */
package com.caldazo.plus.android.ui.webview

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.utility.Utility

class WebviewPresenter: Presenter<WebViewContract.View>(), WebViewContract.Presenter {
    private var view: WebViewContract.View? = null
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var authToken: String

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // extras must not be null, and any missing key falls back to an empty string.
        url = extras!!.getString("url", "")
        title = extras.getString("title", "")
        authToken = extras.getString("authToken", "")
    }

    override fun getUrl() {
        if (Utility.isInternetAvailable()) {
            view?.loadWebView(title, url, authToken)
        } else {
            view?.showNoInternetConnection()
        }
    }

    override fun detachView(view: WebViewContract.View) {
        this.view = null
    }

    override fun attachView(view: WebViewContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }
}
