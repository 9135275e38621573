/*
 * Shows one photo from a URL in a dialog, loaded through the injected GlideUtils, and closes when
 * pv_close is tapped. Dialogs come from the Builder object, which copies its flags and URL onto a
 * new instance. The URL survives recreation: onSaveInstanceState stores it under BUNDLE_PHOTO_URL
 * and onActivityCreated reads it back.
 */
package com.valrorel.caldazo_plus.ui.photoview

import android.os.Bundle
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.utils.GlideUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_layout_photoview.*

class DialogPhotoView : AbstractDialogFragment() , View.OnClickListener {

    @Inject
    lateinit var glide: GlideUtils

    private var isDismiss: Boolean = false

    private var photo_url: String = ""

    override fun getDialogLayout(): Int = R.layout.dialog_layout_photoview

    override fun setupView() {
        // Caching is off at both levels, so each showing fetches the image again; the loading
        // image stays until the load ends and the logo replaces it on failure.
        val options = RequestOptions()
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .error(R.drawable.logo_caldazo)
            .placeholder(R.drawable.logo_video_loading)
        glide.load(photo_url, options, photoview)
    }

    override fun bindListener() {
        pv_close.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
       when(p0?.id) {
           pv_close.id -> {dismiss()}
       }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // On first creation there is no saved state and the URL from the Builder stays; after
        // recreation the saved value replaces it, with an empty string if the key is missing.
        if (savedInstanceState != null) {
            this.photo_url = savedInstanceState.getString(BUNDLE_PHOTO_URL) ?: ""
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_PHOTO_URL, this.photo_url)
    }

    companion object {
        const val BUNDLE_PHOTO_URL = "bundle_photo_url"
    }

    // Builder is a single shared object, so values set for one dialog carry over to the next build
    // unless they are set again.
    object Builder {

        private var photo_url: String = ""

        private var isDismiss: Boolean = false

        private var isOutslideCancel: Boolean = false

        private var isCancelable: Boolean = false

        private var isFullScreen: Boolean = false

        fun setPhotoUrl(url: String): Builder {
            this.photo_url = url
            return this
        }


        fun isOutSlideCancel(isOutslideCancel: Boolean): Builder {
            this.isOutslideCancel = isOutslideCancel
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder {
            this.isFullScreen = isFullScreen
            return this
        }

        /**
         * Nothing in Builder sets isDismiss, so every built dialog receives false for it.
         */
        fun build(): DialogPhotoView {
            val dialog = DialogPhotoView()
            dialog.isDismiss = isDismiss
            dialog.isCancelable = isCancelable
            dialog.isOutSideCancel = isOutslideCancel
            dialog.isFullscreen = isFullScreen
            dialog.photo_url = this@Builder.photo_url
            return dialog
        }

    }
}
