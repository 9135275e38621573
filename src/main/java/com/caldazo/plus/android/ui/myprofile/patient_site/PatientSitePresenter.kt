/*
 * Holds the site list unwrapped from the "patient_sites" extra and passes it to the attached view
 * when asked.
 */
package com.caldazo.plus.android.ui.myprofile.patient_site

import android.os.Bundle

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.authen.login.Sites

import org.parceler.Parcels

class PatientSitePresenter        : Presenter<PatientSiteContract.View>(), PatientSiteContract.Presenter {

    lateinit var sites: List<Sites>

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // The extras must be non-null and carry a Parceler-wrapped "patient_sites" entry, or this
        // line throws.
        sites = Parcels.unwrap(extras!!.getParcelable("patient_sites"))
    }

    override fun getPatientSite() {
        // attachView must have been called first, or this throws.
        view!!.showPatientSite(sites as MutableList<Sites>)
    }

    private var view: PatientSiteContract.View? = null

    override fun detachView(view: PatientSiteContract.View) {
        this.view = null
    }

    override fun attachView(view: PatientSiteContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }

}
