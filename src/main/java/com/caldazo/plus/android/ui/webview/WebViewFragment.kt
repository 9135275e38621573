/*
 * Shows a titled web page in a WebView, with the auth token set as a cookie for the page's URL.
 * initDragger injects the presenter and hands it to the base fragment, init attaches this fragment
 * as the presenter's view, and startView asks the presenter for the URL. The presenter then calls
 * back into loadWebView or showNoInternetConnection. The progress bar is hidden either when the
 * page finishes loading or when the device is offline.
 */
package com.caldazo.plus.android.ui.webview

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont

import javax.inject.Inject

class WebViewFragment: BaseFragment(), WebViewContract.View {

    @Inject
    lateinit var mPresenter: WebviewPresenter

    override fun loadWebView(title: String, url: String, authToken: String?) {
        val toolbar: Toolbar = getViewBase().findViewById(R.id.toolBar)
        val imageHome: ImageView = getViewBase().findViewById(R.id.imageHome)
        val toolbarTitle: TextViewWithFont = getViewBase().findViewById(R.id.textViewToolbarTitle)

        super.setUpToolbar(toolbar, imageHome, toolbarTitle, title)
        // JavaScript and the custom client are set before loadUrl so that the page's scripts run
        // and the finish callback hides the progress bar.
        getViewBase().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        getViewBase().findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()

        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.acceptCookie()

        // The auth token is handed to the page as a cookie
        cookieManager.setCookie(url, "access_token=".plus(authToken))
        // setAcceptThirdPartyCookies exists only from API 21, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(getViewBase().findViewById<WebView>(R.id.webView), true)
        }
        val cookies: String = cookieManager.getCookie(url)
        // Only the cookie string's length is logged, not its contents.
        Log.d("WebView-Cookie", "cookie ------>" + cookies.length)

        getViewBase().findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun showNoInternetConnection() {
        getViewBase().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        // The offline layout lookup uses a safe call, so a layout without that view is tolerated;
        // the progress bar lookup has no safe call.
        getViewBase().findViewById<LinearLayout>(R.id.layoutNoInternetConnection)?.visibility = View.VISIBLE
    }

    override fun startView() {
        mPresenter.getUrl()
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    /**
     * The cast requires the application object to be a MyApplication; the injected presenter is
     * then registered with the base fragment.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).getAppComponent().inject(this)
        super.setPresenter(mPresenter)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_webview
    }

    /**
     * Hides the progress bar once a page finishes loading; any exception from the lookup is caught
     * and ignored, so it does not leave this callback.
     */
    private inner class WebViewClient : android.webkit.WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                getViewBase().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            } catch (e: Exception) {

            }
        }
    }

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments unchanged.
         */
        fun newInstance(bundle: Bundle?): WebViewFragment {
            val fragment = WebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
