package com.valrorel.caldazo_plus.customs.dialogsuggestion

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import javax.inject.Inject

/**
 * The advice page shown before a call, with a "don't show again" box. Confirm closes it and tells
 * the host activity whether the box is ticked.
 */
class DialogSuggestion : AbstractDialogFragment(), View.OnClickListener {

    @Inject lateinit var glide: GlideUtils
    @Inject lateinit var sharedPrefUtils: SharedPrefUtils
    @Inject lateinit var mRemoteConfig: RemoteConfig

    private var drawable: Int? = null
    private var isDismiss = false
    private var onListenerShowAgain: OnListenerShowAgain? = null

    /**
     * Builder is a single shared object, so values set for one dialog carry over into every later
     * build() unless they are set again.
     */
    object Builder {
        private var drawable: Int? = null
        private var isDismiss = false
        private var isCancelable = false
        private var isOutslideCancel = false
        private var isFullScreen = false

        fun setDrawable(drawable: Int): Builder {
            this.drawable = drawable
            return this
        }

        fun canDismiss(isDismiss: Boolean): Builder {
            this.isDismiss = isDismiss
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun isOutSlideCancel(isOutslideCancel: Boolean): Builder {
            this.isOutslideCancel = isOutslideCancel
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder {
            this.isFullScreen = isFullScreen
            return this
        }

        fun build(): DialogSuggestion {
            val fragment = DialogSuggestion()
            fragment.drawable = drawable
            fragment.isDismiss = isDismiss
            fragment.isCancelable = isCancelable
            fragment.isOutSideCancel = isOutslideCancel
            fragment.isFullscreen = isFullScreen
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListenerShowAgain) onListenerShowAgain = context
    }

    override fun getDialogLayout(): Int = R.layout.dialog_suggestion

    override fun setupView() {
        requireView().findViewById<WebView>(R.id.wv_suggestion).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                this@DialogSuggestion.view?.findViewById<ImageView>(R.id.mv_loading)?.visibility = View.GONE
            }
        }
        refreshWebView()
    }

    override fun bindListener() {
        requireView().findViewById<Button>(R.id.btn_suggestion_confirm).setOnClickListener(this)
    }

    /**
     * Loads the page again from the current server base; does nothing before the view exists.
     */
    fun refreshWebView() {
        val root = view ?: return
        drawable?.let {
            root.findViewById<ImageView>(R.id.mv_loading).visibility = View.VISIBLE
            glide.loadGifWithOutCache(it, root.findViewById(R.id.mv_loading))
        }
        val page = if (sharedPrefUtils.getLanguage() == "th") BuildConfig.PATH_WEB_VIEW_SUGGESTION_TH
        else BuildConfig.PATH_WEB_VIEW_SUGGESTION_EN
        root.findViewById<WebView>(R.id.wv_suggestion).loadUrl(mRemoteConfig.serverBase + page)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_suggestion_confirm) {
            val dontShowAgain = requireView().findViewById<CheckBox>(R.id.cb_suggestion_dont_show).isChecked
            dismiss()
            onListenerShowAgain?.onListenerShowAgain(dontShowAgain)
        }
    }

    interface OnListenerShowAgain {
        fun onListenerShowAgain(showAgain: Boolean)
    }
}
