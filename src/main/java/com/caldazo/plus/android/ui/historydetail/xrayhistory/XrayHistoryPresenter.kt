/*
 * Loads the X-ray images of one visit and either lists them with the visit date or shows not
 * found. A tap sends the image and its type to the view for a dialog. initialize must have stored
 * the visit before either method runs.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import android.os.Bundle

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.history.HistoryModel

import org.parceler.Parcels

class XrayHistoryPresenter : Presenter<XrayHistoryContract.View>(), XrayHistoryContract.Presenter {
    private var view: XrayHistoryContract.View? = null
    private lateinit var historyModel: HistoryModel

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        historyModel = Parcels.unwrap(extras!!.getParcelable("historyModel")) as HistoryModel
    }

    override fun attachView(view: XrayHistoryContract.View) {
        this.view = view
    }

    override fun detachView(view: XrayHistoryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getXrayHistory() {
        view?.showLoading()
        XrayHistoryService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", historyModel.episode,
            historyModel.date, historyModel.site ?: "", historyModel.drCode ?: "", {
                view?.hideLoading()
                // The date shown is the stored visit date, not a value from the reply.
                if (it.data.isEmpty()) view?.showNotfound() else view?.showXrayHistory(historyModel.date, it)
            }, {
                view?.hideLoading()
                ErrorRespone.showDialogError(it) {}
            })
    }

    override fun clickImage(xrayModel: XrayModel) {
        // Uses the same "image" and "text" keys as the prescription screen, so one dialog can
        // serve both.
        Bundle().apply {
            putString("image", xrayModel.image)
            putString("text", xrayModel.type)
            view?.showDialogImage(this)
        }
    }
}
