/*
 * Loads the result entries of one visit and shows either the list or a not-found state. initialize
 * must store the visit before getResultHistory reads it. The loading indicator is hidden whichever
 * way the call ends, and errors are shown in a dialog.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import android.os.Bundle

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.history.HistoryModel

import org.parceler.Parcels

class ResultHistoryPresenter : Presenter<ResultHistoryContract.View>(), ResultHistoryContract.Presenter {
    private var view: ResultHistoryContract.View? = null
    private lateinit var historyModel: HistoryModel

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        historyModel = Parcels.unwrap(extras!!.getParcelable("historyModel")) as HistoryModel
    }

    override fun attachView(view: ResultHistoryContract.View) {
        this.view = view
    }

    override fun detachView(view: ResultHistoryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getResultHistory() {
        view?.showLoading()
        // A missing login, site or doctor code is sent as an empty string.
        ResultHistoryService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", historyModel.episode,
            historyModel.site ?: "", historyModel.drCode ?: "", {
                view?.hideLoading()
                // Only an empty Data list gives not found.
                if (it.Data.isEmpty()) view?.showNotfound() else view?.showResultHistory(it)
            }, {
                view?.hideLoading()
                ErrorRespone.showDialogError(it) {}
            })
    }
}
