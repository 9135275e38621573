/*
 * Lets the VIP presenter fill the page's slider and its two fixed banners. Each banner call gets
 * two picture links and two tap targets, named by language.
 */
package com.caldazo.plus.android.ui.vip

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.home.BannerSlideModel

interface VipContract {
    interface View : BaseView {
        fun showBannerSlide(bannerSlideModelList: MutableList<BannerSlideModel>)
        fun showBanner1(link: String, linkEng: String, url: String, urlThai: String)
        fun showLounge(link: String, linkEng: String, url: String, urlThai: String)
    }

    interface Presenter : BasePresenter<View> {
        fun getBanner()
    }
}
