/*
 * Loads the drugs given on one visit and shows either the list or a not-found state, and opens a
 * picture dialog for a tapped drug. initialize stores the visit, so it must run before
 * getPrescriptionHistory. The loading indicator is hidden on both success and failure, and
 * failures go to the error dialog.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import android.os.Bundle

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.history.HistoryModel

import org.parceler.Parcels

class PrescriptionHistoryPresenter : Presenter<PrescriptionHistoryContract.View>(), PrescriptionHistoryContract.Presenter {
    private var view: PrescriptionHistoryContract.View? = null
    private lateinit var historyModel: HistoryModel

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        historyModel = Parcels.unwrap(extras!!.getParcelable("historyModel")) as HistoryModel
    }

    override fun attachView(view: PrescriptionHistoryContract.View) {
        this.view = view
    }

    override fun detachView(view: PrescriptionHistoryContract.View) {
        this.view = null
    }

    override fun destroy() {}

    override fun getPrescriptionHistory() {
        view?.showLoading()
        // Unlike the lab list, this call sends no date or time, only the id, episode, site and
        // doctor code. Nulls become empty strings.
        PrescriptionHistoryService().loadApi(MyApplication.loginDataResult?.uniqueId ?: "", historyModel.episode,
            historyModel.site ?: "", historyModel.drCode ?: "", {
                view?.hideLoading()
                // An empty Data list counts as not found; otherwise the whole result goes to the
                // view.
                if (it.Data.isEmpty()) view?.showNotfount() else view?.showPrescriptionHistory(it)
            }, {
                view?.hideLoading()
                ErrorRespone.showDialogError(it) {}
            })
    }

    // The drug photo (Base64) and its name go to DialogImageDialogFragment.
    override fun clickImage(prescriptionHistoryModel: PrescriptionHistoryModel) {
        // The keys "image" and "text" are the ones the X-ray screen uses too.
        Bundle().apply {
            putString("image", prescriptionHistoryModel.Image)
            putString("text", prescriptionHistoryModel.pharItemName)
            view?.showDialogImage(this)
        }
    }
}
