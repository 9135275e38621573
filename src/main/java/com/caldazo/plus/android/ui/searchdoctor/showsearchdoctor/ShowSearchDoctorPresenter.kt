/*
 * Runs one doctor search with the text, department and site read from the extras, shows a loading
 * state around the call, and then shows either a not-found state or the result list. A tapped
 * doctor is passed on wrapped in a Bundle. initialize must run first, because all three search
 * fields are lateinit.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import org.parceler.Parcels

class ShowSearchDoctorPresenter : Presenter<ShowSearchDoctorContract.View>(), ShowSearchDoctorContract.Presenter {

    private var view: ShowSearchDoctorContract.View? = null
    private lateinit var textSearch: String
    private lateinit var diseaseDataRespone: DiseaseDataRespone
    private lateinit var siteCode: String

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Set by SearchDoctorPresenter.getSearchDoctor
        textSearch = extras!!.getString("textSearch")!!
        diseaseDataRespone = Parcels.unwrap(extras.getParcelable("diseaseDataRespone"))
        // An empty site code is what SearchDoctorPresenter sends when no site was picked; it goes
        // to the search as it is.
        siteCode = extras.getString("siteCode")!!
    }

    override fun attachView(view: ShowSearchDoctorContract.View) {
        this.view = view
    }

    override fun detachView(view: ShowSearchDoctorContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getSearchDoctor() {
        view!!.showLoading()
        ShowSearchDoctorService().loadApiSearch(textSearch, diseaseDataRespone.diseaseCode, siteCode, {
            view!!.hideLoading()
            // An empty Data list counts as not found, so the result list is shown only when there
            // is at least one doctor.
            if (it.Data.isEmpty()) {
                view!!.showNotFoundDoctor()
            } else {
                view!!.showDoctor(it, diseaseDataRespone, textSearch)
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun clickDoctor(doctorSearchModel: DoctorSearchModel) {
        val bundle = Bundle()
        // SelectDoctorFromSearchPresenter.initialize unwraps this same key with Parcels.
        bundle.putParcelable("doctorSearchModel", Parcels.wrap(doctorSearchModel))
        view!!.gotoDetailSearchDoctor(bundle)
    }
}
