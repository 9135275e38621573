/*
 * Shows a dialog with a banner image, a close button and a detail text, all filled in through a
 * presenter. The presenter is injected in initDragger and attached in init. startView asks it for
 * the banner. Its results come back through the View callbacks, each passing a plain value and an
 * En value to the custom views.
 */
package com.caldazo.plus.android.ui.scbbanner

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_fragment_scb_banner.*
import javax.inject.Inject

class ScbBannerDialogFragment : BaseDialogFragment(), ScbBannerContract.View {

    /**
     * Set by the app component in initDragger; as a lateinit, any read before that injection
     * throws.
     */
    @Inject lateinit var mPresenter: ScbBannerPresenter

    companion object {
        fun newInstance(): ScbBannerDialogFragment = ScbBannerDialogFragment()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_scb_banner
    }

    override fun init() {
        // A transparent window background removes the dialog's default frame, so only the layout's
        // own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        mPresenter.attachView(this)
    }

    override fun startView() {
        mPresenter.getBanner()
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication)
                .appComponent
                .inject(this)
        // The same instance is also handed to the base class through its presenter property.
        presenter = mPresenter
    }

    override fun showBannerFix1(url: String, urlEn: String) {
        this.imageView.setImageUrl(activity, url, urlEn)
        this.imageViewClose.setOnClickListener { dismiss() }

        // This registers the same click handling that openBannerFix1 sets, so the image works once
        // shown.
        this.imageView.setImageOnClick(this, url, urlEn)
    }

    override fun openBannerFix1(url: String, urlEn: String) {
        this.imageView.setImageOnClick(this, url, urlEn)
    }

    override fun setTextDetail(text: String, textEn: String) {
        this.txtDetail.setTextMutiLanguage(text, textEn)
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

}
