/*
 * Contract for the patient sites screen: the presenter fetches the sites, and the view lists the
 * Sites entries it receives.
 */
package com.caldazo.plus.android.ui.myprofile.patient_site

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.authen.login.Sites

interface PatientSiteContract {
    interface View : BaseView {
        fun showPatientSite(sites: List<Sites>)
    }

    interface Presenter : BasePresenter<View> {
        fun getPatientSite()
    }
}
