/*
 * Declares the hospital site picker: the presenter loads the sites and hands them to the view as a
 * mutable list to show.
 */
package com.caldazo.plus.android.ui.searchdoctor.select_site

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite

interface SelectSiteContract {
    interface View : BaseView {
        fun showHospitalSite(hospitalSites: MutableList<HospitalSite>)
    }

    interface Presenter : BasePresenter<View> {
        fun getHospitalSite()
    }
}
