package com.valrorel.caldazo_plus.customs.agreenment

import android.content.Context
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import javax.inject.Inject

/**
 * The service agreement page of the hospital server, in the patient's language, with accept and
 * reject. The choice goes to the host activity's OnClickAgreenment.
 */
class DialogAgreenment : AbstractDialogFragment(), View.OnClickListener {

    @Inject lateinit var glide: GlideUtils
    @Inject lateinit var sharedPrefUtils: SharedPrefUtils
    @Inject lateinit var mRemoteConfig: RemoteConfig

    private var drawable: Int? = null
    private var isDismiss = false
    private var onClickAgreenment: OnClickAgreenment? = null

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

        fun build(): DialogAgreenment {
            val fragment = DialogAgreenment()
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
        if (context is OnClickAgreenment) onClickAgreenment = context
    }

    override fun getDialogLayout(): Int = R.layout.dialog_agreenment

    override fun setupView() {
        requireView().findViewById<WebView>(R.id.wv_agreenment).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                this@DialogAgreenment.view?.findViewById<ImageView>(R.id.mv_loading)?.visibility = View.GONE
            }
        }
        refreshWebView()
    }

    override fun bindListener() {
        requireView().findViewById<Button>(R.id.btn_agreenment_accept).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_agreenment_reject).setOnClickListener(this)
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
        val page = if (sharedPrefUtils.getLanguage() == "th") BuildConfig.PATH_WEB_VIEW_AGREEMENT_TH
        else BuildConfig.PATH_WEB_VIEW_AGREEMENT_ENG
        root.findViewById<WebView>(R.id.wv_agreenment).loadUrl(mRemoteConfig.serverBase + page)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_agreenment_accept -> onClickAgreenment?.onListenerClick(ListenerTypes.ACCEPT)
            R.id.btn_agreenment_reject -> onClickAgreenment?.onListenerClick(ListenerTypes.REJECT)
        }
    }

    interface OnClickAgreenment {
        fun onListenerClick(listenerTypes: ListenerTypes)
    }

    enum class ListenerTypes {
        ACCEPT,
        REJECT
    }
}
