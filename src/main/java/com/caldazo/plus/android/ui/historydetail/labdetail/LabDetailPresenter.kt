/*
 * Loads the readings of one lab test for one visit and hands them to the view. initialize must run
 * before getLabDetail, because both lateinit fields are read there. The view set by attachView is
 * cleared on detach, so view calls in later replies do nothing.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import android.os.Bundle

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.history.HistoryModel
import com.caldazo.plus.android.ui.historydetail.labhistory.TestData

import org.parceler.Parcels

class LabDetailPresenter : Presenter<LabDetailContract.View>(), LabDetailContract.Presenter {
    private var view: LabDetailContract.View? = null
    private lateinit var testData: TestData
    private lateinit var historyModel: HistoryModel

    // Filled by LabHistoryPresenter.clickItemLabDetail.
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Both extras are required; a missing bundle or test makes the !! throw here.
        testData = extras!!.getParcelable("testData")!!
        historyModel = Parcels.unwrap(extras.getParcelable("historyModel")) as HistoryModel
    }

    override fun attachView(view: LabDetailContract.View) {
        this.view = view
    }

    override fun detachView(view: LabDetailContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getLabDetail() {
        view?.showLoading()
        // A missing login sends an empty id to the service.
        LabDetailService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", historyModel.episode, testData.testCode, {
            view?.hideLoading()
            // The graph needs at least one reading.
            if (it.TestData.isNotEmpty()) view?.showLabDetail(it)
        }, {
            view?.hideLoading()
            ErrorRespone.showDialogError(it) {}
        })
    }
}
