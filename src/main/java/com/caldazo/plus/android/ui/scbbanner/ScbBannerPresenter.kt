/*
 * Loads the banner for the "Payment" key through HomeService and, on success, passes the view the
 * fix1 image paths, the link pair and the detail pair; on failure it shows the shared error
 * dialog. Loading is hidden first on both paths.
 */
package com.caldazo.plus.android.ui.scbbanner

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.home.HomeService

class ScbBannerPresenter : Presenter<ScbBannerContract.View>(), ScbBannerContract.Presenter {
    private var view: ScbBannerContract.View? = null

    override fun attachView(view: ScbBannerContract.View) {
        this.view = view
    }

    override fun detachView(view: ScbBannerContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getBanner() {
        view?.showLoading()
        // A reply that arrives after detachView reaches no view, because view is then null and
        // every call is skipped.
        HomeService().getBanner("Payment", {
            view?.hideLoading()
            // The image paths are relative to the API host; the click opens the banner's link.
            view?.showBannerFix1("https://api.clinic.example/" + it.fix1image, "https://api.clinic.example/" + it.fix1imageEn)
            view?.openBannerFix1(it.fix1URL, it.fix1URLEn)
            view?.setTextDetail(it.fix1Detail, it.fix1DetailEn)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
