/*
 * Shows a web page inside a WebView whose address is built from the fragment arguments plus the
 * saved language. While a page loads it shows a loading dialog, and if a load fails it swaps the
 * WebView for an error panel showing the error code. newInstance stores the arguments, and
 * setupView configures the WebView and then loads the built address. The WebViewClient callbacks
 * share isError and errorCode to decide what onPageFinished shows. Back requests come from Otto
 * bus events or the toolbar start icon, so bus registration in onActivityCreated is paired with
 * unregistering in onDestroyView.
 */
package com.valrorel.caldazo_plus.ui.webview_virtualhospital

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.base.ToolbaseListener
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import com.orhanobut.logger.Logger
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_webview_virtualhospital.*

import javax.inject.Inject

class WebViewFragment_VirtualHospital: AbstractFragment(), View.OnClickListener {

    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var sharedPrefUtils: SharedPrefUtils

    /**
     * Last reported load error; stays 0 until onReceivedError sets it, and becomes -2 when the
     * platform gives no code.
     */
    private var errorCode: Int = 0

    companion object {
        const val bundle_title: String = "bundle_title"
        const val bundle_url: String = "bundle_url"
        const val bundle_trans_id: String = "bundle_trans_id"
        /**
         * trans_id is later appended straight after url with no separator, so url "A" and trans_id
         * "B" load "AB&lang=" followed by the language.
         */
        fun newInstance(title: String, url: String, trans_id: String): WebViewFragment_VirtualHospital =
            WebViewFragment_VirtualHospital().apply {
                val bundle = Bundle()
                bundle.putString(bundle_title, title)
                bundle.putString(bundle_url, url)
                bundle.putString(bundle_trans_id, trans_id)
                arguments = bundle
            }
    }

    override fun setupArchitecture() {
    }

    override fun initialization() {
    }

    override fun getContentView(): Int {
        return R.layout.fragment_webview_virtualhospital
    }

    override fun setupListener() {
        tv_webview_virtualhospital_refresh.setOnClickListener(this)
    }

    private fun refreshWebView() {
        webview.reload()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bus.register(this)
    }

    override fun onDestroyView() {
        bus.unregister(this)
        super.onDestroyView()
    }

    override fun setupView() {
        setupWebView()
        // Missing arguments become empty strings, and nothing is loaded unless both url and
        // trans_id are non-blank, leaving the WebView empty.
        val url = arguments?.getString(bundle_url) ?: ""
        val trans_id = arguments?.getString(bundle_trans_id) ?: ""
        if (url.isNotBlank()){
            if (trans_id.isNotBlank()) {
                val callback = url + trans_id + "&lang=" + sharedPrefUtils.getLanguage()
                webview.loadUrl(callback)
            }
        }
    }

    /**
     * Set to true by onReceivedError and cleared by onLoadResource; onPageFinished reads the value
     * left at the end of a load.
     */
    private var isError = false

    private val webViewClientListner = object : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The isDetached check keeps the callbacks from touching the dialog or views once the
            // fragment has left its activity.
            if (!isDetached) {
                showDialogLoading()
            }
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (!isDetached) {
                hideDialogLoading()
            }
            // An error that no later resource load has cleared hides the page and shows the error
            // panel with the stored code.
            if (isError) {
                view?.visibility = View.GONE
                cl_view_webview_virtualhospital_error?.visibility = View.VISIBLE
                setErrorTextWebview(errorCode)
            } else {
                super.onPageFinished(view, url)
                view?.visibility = View.VISIBLE
            }
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            if (!isDetached) {
                isError = true
                // WebResourceError.errorCode needs API 23 (M); on older devices, or with a null
                // error, -2 is stored instead.
                errorCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    error?.errorCode ?: -2
                } else {
                    -2
                }
                hideDialogLoading()
            }
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            if (!isDetached) {
                // Every resource load resets the error state, so a failure followed by another
                // resource load still ends with the page shown.
                isError = false
                cl_view_webview_virtualhospital_error?.visibility = View.GONE
                // Finishes the activity when the page loads the special closing URL.
                goToLoginScreen(url)
            }
            super.onLoadResource(view, url)
        }
    }

    private val webChromeClientListener = object : WebChromeClient() {

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            if (!title.isNullOrBlank()) {
                // The page title replaces the toolbar title, and a blank title keeps the previous
                // one.
                toolbaseListener?.setArrowbarTitle(title)
            }
        }

    }

    /**
     * Must run before loadUrl in setupView so the first load already uses these clients.
     * LOAD_NO_CACHE sends every load to the network.
     */
    fun setupWebView() {
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.allowContentAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webview.webViewClient = webViewClientListner
        webview.webChromeClient = webChromeClientListener
        webview.setDownloadListener(downloadListener)
    }

    /**
     * Otto calls this for any String posted on the bus while the fragment is registered; the value
     * itself is ignored. History is walked back first, and the activity closes only when there is
     * nothing to go back to.
     */
    @Subscribe
    fun navigateToBack(value: String?) {
        if (webview.canGoBack()) {
            webview.goBack()
        } else {
            requireActivity().finish()
        }
    }

    private fun setErrorTextWebview(errorCode: Int) {
        // The error code is passed to the string resource's format as text, and the same message
        // is also logged.
        tv_webview_virtualhospital_error.text = String.format(getString(R.string.virtualhospital_webview_error_message),errorCode.toString())
        Logger.e(String.format(getString(R.string.virtualhospital_webview_error_message),errorCode.toString()))
    }

    // The web page asks to close the screen by loading this special URL
    private fun goToLoginScreen(url: String?) {
        url?.let {
            if (it.isNotBlank()) {
                if (it == "ssv:||finish") {
                    requireActivity().finish()
                }
            }
        }
    }

    private fun openFilePDFFromUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        val chooser = Intent.createChooser(intent, getString(R.string.gr_browser_pfd_file))
        // The chooser runs as a new task and lets the user pick an external app to view the PDF.
        chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(chooser)
    }

    private val downloadListener = object : DownloadListener {
        override fun onDownloadStart(
            url: String?, userAgent: String?,
            contentDisposition: String?, mimetype: String?,
            contentLength: Long
        ) {
            // Matches ".pdf" anywhere in the address, ignoring case; any other download is dropped
            // without feedback.
            if (url?.contains(".pdf", true) == true) {
                openFilePDFFromUrl(url)
            }
        }

    }

    override fun onClickToolbarListener(onClickToolbarType: ToolbaseListener.OnClickToolbarType) {
        when (onClickToolbarType) {
            ToolbaseListener.OnClickToolbarType.IC_START -> {
                // The toolbar start icon uses the same back logic as the bus event.
                navigateToBack(null)
            }
            else -> {
            }
        }
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Reloading fires onLoadResource, which hides the error panel before the page is
            // loaded again.
            tv_webview_virtualhospital_refresh.id -> {
                refreshWebView()
            }
            else -> {

            }
        }
    }

}
