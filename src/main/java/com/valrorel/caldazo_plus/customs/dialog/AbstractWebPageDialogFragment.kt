package com.valrorel.caldazo_plus.customs.dialog

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import javax.inject.Inject

/**
 * A page of the hospital server in the patient's language, under the loading animation until the
 * page has loaded.
 */
abstract class AbstractWebPageDialogFragment : AbstractDialogFragment() {

    @Inject lateinit var glide: GlideUtils
    @Inject lateinit var sharedPrefUtils: SharedPrefUtils
    @Inject lateinit var mRemoteConfig: RemoteConfig

    private var drawable: Int? = null
    private var isDismiss = false

    abstract fun getWebViewId(): Int

    /** The page's path on the server, in Thai or else in English. */
    abstract fun getPagePath(isThai: Boolean): String

    /**
     * Each dialog's Builder is a single shared object, so values set for one dialog carry over
     * into every later build() unless they are set again.
     */
    open class Builder<T : AbstractWebPageDialogFragment>(private val newDialog: () -> T) {
        private var drawable: Int? = null
        private var isDismiss = false
        private var isCancelable = false
        private var isOutslideCancel = false
        private var isFullScreen = false

        fun setDrawable(drawable: Int): Builder<T> {
            this.drawable = drawable
            return this
        }

        fun canDismiss(isDismiss: Boolean): Builder<T> {
            this.isDismiss = isDismiss
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder<T> {
            this.isCancelable = isCancelable
            return this
        }

        fun isOutSlideCancel(isOutslideCancel: Boolean): Builder<T> {
            this.isOutslideCancel = isOutslideCancel
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder<T> {
            this.isFullScreen = isFullScreen
            return this
        }

        fun build(): T {
            val fragment = newDialog()
            fragment.drawable = drawable
            fragment.isDismiss = isDismiss
            fragment.isCancelable = isCancelable
            fragment.isOutSideCancel = isOutslideCancel
            fragment.isFullscreen = isFullScreen
            return fragment
        }
    }

    override fun setupView() {
        requireView().findViewById<WebView>(getWebViewId()).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                this@AbstractWebPageDialogFragment.view?.findViewById<ImageView>(R.id.mv_loading)?.visibility = View.GONE
            }
        }
        refreshWebView()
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
        val page = getPagePath(sharedPrefUtils.getLanguage() == "th")
        root.findViewById<WebView>(getWebViewId()).loadUrl(mRemoteConfig.serverBase + page)
    }
}
