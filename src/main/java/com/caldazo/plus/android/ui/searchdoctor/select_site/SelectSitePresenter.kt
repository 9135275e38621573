/*
 * Supplies the site-selection dialog with the hospital sites passed in its extras under
 * "hospital_sites". initialize unwraps them into hospitalSiteList, and getHospitalSite then pushes
 * them to the attached view. Both calls expect the extras and an attached view to be present.
 */
package com.caldazo.plus.android.ui.searchdoctor.select_site

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSiteList

import org.parceler.Parcels

class SelectSitePresenter : Presenter<SelectSiteContract.View>(), SelectSiteContract.Presenter {
    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        hospitalSiteList = Parcels.unwrap(extras!!.getParcelable("hospital_sites"))
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getHospitalSite() {
        view!!.showHospitalSite(hospitalSiteList.sites as MutableList<HospitalSite>)
    }

    lateinit var hospitalSiteList: HospitalSiteList

    private var view: SelectSiteContract.View? = null
    /**
     * Clears the stored view whichever view is passed in.
     */
    override fun detachView(view: SelectSiteContract.View) {
        view.let { this.view = null }
    }

    override fun attachView(view: SelectSiteContract.View) {
        view.let { this.view = view }
    }
}
