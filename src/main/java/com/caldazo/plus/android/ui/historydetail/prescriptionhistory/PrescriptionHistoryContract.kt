/*
 * Declares the contract between the prescription history screen and its presenter. The presenter
 * loads the drug list and, on a tap, builds a bundle that the view shows in an image dialog.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import android.os.Bundle

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface PrescriptionHistoryContract {
    interface View : BaseView {
        fun showDialogImage(bundle: Bundle)
        fun showNotfount()
        fun showLoading()
        fun hideLoading()
        fun showPrescriptionHistory(result: PrescriptionHistoryModelResult)
    }

    interface Presenter : BasePresenter<View> {
        fun getPrescriptionHistory()
        fun clickImage(prescriptionHistoryModel: PrescriptionHistoryModel)
    }
}
