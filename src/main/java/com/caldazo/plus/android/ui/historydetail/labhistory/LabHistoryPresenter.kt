/*
 * Fetches the lab test sets of one visit and tells the view whether to list them or show a
 * not-found state. initialize stores the visit, and both getLabHistory and clickItemLabDetail read
 * it, so it must run first. A tap packs the test and the visit into a bundle for the detail
 * screen.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.os.Bundle

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.history.HistoryModel

import org.parceler.Parcels

class LabHistoryPresenter : Presenter<LabHistoryContract.View>(), LabHistoryContract.Presenter {
    private var view: LabHistoryContract.View? = null
    private lateinit var historyModel: HistoryModel

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        historyModel = Parcels.unwrap(extras!!.getParcelable("historyModel")) as HistoryModel
    }

    override fun attachView(view: LabHistoryContract.View) {
        this.view = view
    }

    override fun detachView(view: LabHistoryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getLabHistory() {
        // A null site or doctor code and a missing login are sent as empty strings.
        LabHistoryService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", historyModel.episode,
            historyModel.date, historyModel.time, historyModel.site ?: "", historyModel.drCode ?: "", {
                // An empty Testset counts as not found even when the server adds a message.
                if (it.Testset.isNotEmpty()) {
                    view?.setLabHistory(it)
                } else {
                    view?.showNotfound()
                    // The server may say why there is no result.
                    if (it.messageTh != null || it.messageEn != null) {
                        view?.showMsgDialogError(it.messageTh ?: "", it.messageEn ?: "")
                    }
                }
            }, {
                ErrorRespone.showDialogError(it) {}
            })
    }

    // The graph screen needs the test and the visit.
    override fun clickItemLabDetail(testData: TestData) {
        // The visit travels wrapped by Parcels under "historyModel", the same key
        // LabDetailPresenter.initialize unwraps.
        Bundle().apply {
            putParcelable("testData", testData)
            putParcelable("historyModel", Parcels.wrap(historyModel))
            view?.gotoLabDetail(this)
        }
    }
}
