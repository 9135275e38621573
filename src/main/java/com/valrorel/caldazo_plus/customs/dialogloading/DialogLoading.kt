/*
 * Shows a loading dialog built on R.layout.fragment_loading which, when a drawable resource is
 * given, plays it as a GIF in mv_loading through the injected GlideUtils. Callers set it up
 * through the nested Builder object, whose build() copies its stored settings onto a fresh
 * DialogLoading. The setupView hook then reads drawable to start the animation. glide is lateinit,
 * so it must be injected before setupView runs.
 */
package com.valrorel.caldazo_plus.customs.dialogloading

import androidx.annotation.IntegerRes
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.utils.GlideUtils
import kotlinx.android.synthetic.main.fragment_loading.*
import javax.inject.Inject

class DialogLoading : AbstractDialogFragment() {
    override fun getTAG(): String = javaClass.name + "_dialog_fragment"
    @Inject lateinit var glide: GlideUtils

    private var isDismiss: Boolean = false
    /**
     * Null means nothing is loaded, and mv_loading keeps whatever the layout defines.
     */
    private var drawable: Int? = null


    override fun getDialogLayout(): Int {
        return R.layout.fragment_loading
    }

    private fun setupViewDrawable() {
        // Glide is called only when a resource was supplied to the Builder.
        drawable?.let {
            glide.loadGifWithOutCache(it, mv_loading)
        }
    }

    override fun setupView() {
        setupViewDrawable()
    }

    override fun bindListener() {}

    /**
     * A single shared object, not a new builder per call, so settings persist between builds:
     * after setDrawable(x) and two build() calls, both dialogs use x until setDrawable is called
     * again.
     */
    object Builder {
        private var drawable: Int? = null
        private var isDismiss: Boolean = false
        private var isCancelable = false
        private var isOutslideCancel = false
        private var isFullScreen = false


        fun setDrawable(@IntegerRes drawable: Int): Builder {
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

        fun build(): DialogLoading {
            val dialogLoading = DialogLoading()
            dialogLoading.drawable = this.drawable
            dialogLoading.isDismiss = this.isDismiss
            dialogLoading.isCancelable = isCancelable
            dialogLoading.isOutSideCancel = isOutslideCancel
            dialogLoading.isFullscreen = isFullScreen
            return dialogLoading
        }
    }
}
