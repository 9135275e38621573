/*
 * Shows a payment page in a WebView and reports the outcome in message dialogs. The injected
 * presenter supplies the URL through showPaymentGateway, receives every finished page load through
 * checkRedirect, and calls back into the loading, success and failure methods. Each outcome
 * dialog's callback returns the user to PaymentActivity.
 */
package com.caldazo.plus.android.ui.paymentgateway

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.customview.dialog.ShowMessageTwoDialogFragment
import com.caldazo.plus.android.ui.payment.PaymentActivity

import javax.inject.Inject

class PaymentGatewayFragment : BaseFragment(), PaymentGatewayContract.View {

    /**
     * lateinit and set only by the injection in initDragger, so init and startView throw if they
     * run before it.
     */
    @Inject
    lateinit var mPresenter: PaymentGatewayPresenter

    override fun startView() {
        mPresenter.getUrl()
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        (activity?.getApplicationContext() as MyApplication).appComponent.inject(this)
        // Hands the injected presenter to the base fragment, which works only after the inject
        // call above has filled mPresenter.
        this.setPresenter(mPresenter)
    }

    override fun setLayoutResourceIdentifier(): Int = R.layout.fragment_payment_gateway

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun hideLoading() {
        this.dismissProgress()
    }

    override fun showPaymentSuccess() {
        val bundle = Bundle()
        // Hides the payment page before the dialog appears; the !! calls throw if the fragment has
        // no view at that moment.
        getView()!!.findViewById<WebView>(R.id.webView)!!.visibility = View.GONE
        bundle.putString("textTitle", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessTitle))
        bundle.putString("text", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessText))
        bundle.putString("textButton", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessTextButton))
        bundle.putInt("imageIcon", R.drawable.ic_success)
        ShowMessageDialogFragment.newInstance(bundle) {
            partItemClickDone()
        }.show(parentFragmentManager, "dialog")
    }

    override fun showPaymentSuccessWithText(text: String, textTwo: String) {
        val bundle = Bundle()
        getView()!!.findViewById<WebView>(R.id.webView)!!.visibility = View.GONE
        bundle.putString("textTitle", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessTitle))
        bundle.putString("text", text)
        bundle.putString("text2", textTwo)
        bundle.putString("textButton", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessTextButton))
        // Uses the two-text dialog with a warning icon instead of the success icon, although the
        // title still comes from the success string.
        bundle.putInt("imageIcon", R.drawable.warning)
        ShowMessageTwoDialogFragment.newInstance(bundle) {
            partItemClickDone()
        }.show(parentFragmentManager, "dialog")
    }

    private fun partItemClickDone() {
        val paymentActivity = Intent(this@PaymentGatewayFragment.activity as Context, PaymentActivity::class.java)
        // If a PaymentActivity is already in the task, CLEAR_TOP finishes every activity above it,
        // including this gateway screen.
        paymentActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(paymentActivity)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showPaymentGateway(url: String) {
        // JavaScript and DOM storage are switched on before loadUrl, so the first page already
        // runs with them.
        getView()!!.findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true
        getView()!!.findViewById<WebView>(R.id.webView)!!.settings.domStorageEnabled = true
        getView()!!.findViewById<WebView>(R.id.webView)!!.webChromeClient = WebChromeClient()
        getView()!!.findViewById<WebView>(R.id.webView)!!.webViewClient = HelloWebViewClient()
        getView()!!.findViewById<WebView>(R.id.webView)!!.loadUrl(url)
    }

    private inner class HelloWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Loads each navigated URL into this same WebView and returns true, so no outside
            // browser takes over the navigation.
            getView()!!.findViewById<WebView>(R.id.webView)!!.loadUrl(url)
            return true
        }

        @SuppressLint("CheckResult")
        override fun onPageFinished(view: WebView, url: String) {
            // Runs once for each page that finishes loading, so the presenter sees every URL the
            // gateway reaches.
            mPresenter.checkRedirect(view, url)
        }
    }

    /**
     * Unlike the success paths, this leaves the WebView visible and sets no imageIcon.
     */
    override fun showPaymentFail() {
        val bundle = Bundle()
        bundle.putString("textTitle", getString(R.string.PaymentGatewayFragmentshowPaymentFailTitle))
        bundle.putString("text", getString(R.string.PaymentGatewayFragmentshowPaymentFailText))
        bundle.putString("textButton", getString(R.string.PaymentGatewayFragmentShowPaymentSuccessTextButton))
        ShowMessageDialogFragment.newInstance(bundle) {
            partItemClickDone()
        }.show(parentFragmentManager, "dialog")
    }

    companion object {
        /**
         * A null bundle leaves the fragment with null arguments; the activity passes its intent
         * extras here.
         */
        fun newInstance(bundle: Bundle?): PaymentGatewayFragment {
            val paymentGatewayFragment = PaymentGatewayFragment()
            paymentGatewayFragment.arguments = bundle
            return paymentGatewayFragment
        }
    }
}
