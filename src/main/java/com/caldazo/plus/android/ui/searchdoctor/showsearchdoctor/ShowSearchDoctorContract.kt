/*
 * Declares the search result screen: the presenter runs the search, then shows either the results
 * or a not-found state, and opens a doctor's detail with a Bundle. showDoctor also carries the
 * department and text that were searched, alongside the results.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

interface ShowSearchDoctorContract {
    interface View : BaseView {
        fun showMessage(msg: String)
        fun showNotFoundDoctor()
        fun showLoading()
        fun hideLoading()
        fun gotoDetailSearchDoctor(bundle: Bundle)
        fun showDoctor(doctorSearchResult: DoctorSearchResult, diseaseDataRespone: DiseaseDataRespone, textSearch: String)
    }

    interface Presenter : BasePresenter<View> {
        fun clickDoctor(doctorSearchModel: DoctorSearchModel)
        fun getSearchDoctor()
    }
}
