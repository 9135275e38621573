/*
 * Holds the HistoryModel unwrapped from the screen's extras and turns view requests into calls
 * back on the attached view. initialize must run before any other method because historyModel is
 * lateinit, and attachView must run before getProfile or the click handlers, which dereference
 * view with !!.
 */
package com.caldazo.plus.android.ui.historydetail

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.history.HistoryModel
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel

import org.parceler.Parcels

class HistoryDetailPresenter : Presenter<HistoryDetailContract.View>(), HistoryDetailContract.Presenter {
    private var view: HistoryDetailContract.View? = null
    private lateinit var historyModel: HistoryModel
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Throws if extras is null or lacks a Parceler-wrapped HistoryModel under "historyModel".
        historyModel = Parcels.unwrap(extras!!.getParcelable("historyModel")) as HistoryModel
    }

    override fun detachView(view: HistoryDetailContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun attachView(view: HistoryDetailContract.View) {
        this.view = view
    }

    override fun getProfile() {
        view!!.setProfile(historyModel)
    }

    override fun clickViewProfile() {
        Bundle().apply {
            // The profile screen gets the doctor code as "docId" and a DiseaseDataRespone whose
            // four fields are all empty.
            putString("docId",historyModel.drCode)
            putParcelable("diseaseDataRespone",Parcels.wrap(DiseaseDataRespone("","","","")))
            view!!.gotoViewProfile(this)
        }
    }

    override fun clickMakeAppointment() {
        Bundle().apply {
            // Copies the doctor fields into a DoctorSearchModel in its constructor order; lnameEn,
            // fnameTh and image must be non-null here or the !! throws.
            putParcelable("doctorSearchModel",Parcels.wrap(DoctorSearchModel(
                historyModel.fnameEn,
                historyModel.lnameEn!!,
                historyModel.fnameTh!!,
                historyModel.lnameTh,
                historyModel.specialityTh,
                historyModel.specialityEn,
                historyModel.image!!,
                historyModel.drCode,
                historyModel.branch)))
            view!!.gotoMakeAppointment(this)
        }
    }
}
