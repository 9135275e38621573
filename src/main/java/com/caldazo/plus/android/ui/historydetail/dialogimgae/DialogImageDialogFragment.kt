/*
 * Shows a dialog with a Base64-encoded image and a caption supplied by DialogImagePresenter.
 * initDragger injects the presenter and registers it with the base class, init makes the window
 * transparent and attaches this view, and startView asks the presenter for data, which comes back
 * through showImage and showText.
 */
package com.caldazo.plus.android.ui.historydetail.dialogimgae

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.utility.Contextor

import javax.inject.Inject

class DialogImageDialogFragment : BaseDialogFragment(), DialogImageContract.View {
    @Inject
    lateinit var mPresenter: DialogImagePresenter

    override fun startView() {
        mPresenter.getImage()
    }

    override fun init() {
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPresenter.attachView(this)
    }

    override fun setLayoutResourceIdentifier(): Int = R.layout.dialog_fragment_dialog_image

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        this.presenter = mPresenter
    }


    /**
     * link is Base64 text; it is decoded to raw bytes that Glide loads as a bitmap, and malformed
     * input makes Base64.decode throw IllegalArgumentException.
     */
    override fun showImage(link: String) {
        Glide.with(Contextor.getInstance().context)
            .asBitmap()
            .load(Base64.decode("$link", Base64.DEFAULT)).into(requireView().findViewById<ImageView>(R.id.imageView))

        // The close button only gets its listener once showImage has run.
        requireView().findViewById<ImageView>(R.id.imageViewClose).setOnClickListener {
            this.dismiss()
        }
    }

    override fun showText(text: String) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewName).text = text
    }

    companion object {
        fun newInstance(bundle: Bundle): DialogImageDialogFragment {
            return DialogImageDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
