/*
 * Fetches the banners stored under the "VIP" key and forwards them to the VIP view. Each image
 * path is prefixed with the server host, while tap targets pass through unchanged.
 */
package com.caldazo.plus.android.ui.vip

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.home.HomeService

class VipPresenter : Presenter<VipContract.View>(), VipContract.Presenter {

    private var view: VipContract.View? = null

    override fun attachView(view: VipContract.View) {
        this.view = view
    }

    override fun detachView(view: VipContract.View) {
        this.view = null
    }

    override fun destroy() {}

    // The VIP page's banners: slides, banner 1 and the lounge (banner 2)
    override fun getBanner() {
        val host = "https://api.clinic.example/"
        HomeService().getBanner("VIP", {
            view?.showBannerSlide(it.Silide.toMutableList())
            // The English target goes in as url and the other one as urlThai, matching the view's
            // parameter names.
            view?.showBanner1(host + it.fix1image, host + it.fix1imageEn, it.fix1URLEn, it.fix1URL)
            view?.showLounge(host + it.fix2image, host + it.fix2imageEn, it.fix2URLEn, it.fix2URL)
        }, {
            ErrorRespone.showDialogError(it) {}
        })
    }
}
