/*
 * Declares the banner screen: the presenter loads one banner and gives the view its image, link
 * and detail text, each as a default and En pair.
 */
package com.caldazo.plus.android.ui.scbbanner

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ScbBannerContract {
    interface View : BaseView {
        fun showBannerFix1(url: String, urlEn: String)
        fun openBannerFix1(url: String, urlEn: String)
        fun setTextDetail(text: String, textEn: String)
        fun showLoading()
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getBanner()
    }
}
