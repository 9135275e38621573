/*
 * Requests the visit history for the current login's unique id and passes the result to the
 * attached view, hiding the progress bar in both outcomes.
 */
package com.caldazo.plus.android.ui.history

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class HistoryPresenter : Presenter<HistoryContract.View>(), HistoryContract.Presenter {
    private var view: HistoryContract.View? = null

    override fun attachView(view: HistoryContract.View) {
        this.view = view
    }

    override fun detachView(view: HistoryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getHistory() {
        view?.showLoading()
        // The visits of the patient currently selected (switching account changes this id).
        HistoryService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", {
            view?.hideLoading()
            view?.showHistory(it)
        }, {
            // An error hides the progress bar and raises the shared error dialog; the view itself
            // is not told.
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
