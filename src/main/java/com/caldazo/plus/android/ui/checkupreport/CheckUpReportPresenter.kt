/*
 * Loads one checkup report through the injected repo and passes it to the attached view, showing a
 * loading state while the request runs.
 */
package com.caldazo.plus.android.ui.checkupreport

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone

class CheckUpReportPresenter(private val repo: CheckUpReportRepo) : Presenter<CheckUpReportContract.View>(),
    CheckUpReportContract.Presenter {
    private var view: CheckUpReportContract.View? = null

    override fun attachView(view: CheckUpReportContract.View) {
        this.view = view
    }

    override fun detachView(view: CheckUpReportContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getCheckupReport(uniqueId: String) {
        view?.showLoading()
        // Both callbacks hide the loading state first; with no view attached they do nothing to
        // the screen, while an error still raises the dialog.
        repo.getCheckupreport(uniqueId, {
            view?.hideLoading()
            view?.setCheckupReport(it)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
