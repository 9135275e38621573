/*
 * Declares the doctor search screen: the presenter keeps the chosen department and hospital site
 * and opens each following screen by handing the view a Bundle, while the view reports taps, picks
 * and the search text back.
 */
package com.caldazo.plus.android.ui.searchdoctor

import android.os.Bundle
import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite

interface SearchDoctorContract {
    interface View : BaseView {
        fun showDoctor(bundle: Bundle)
        fun showDisease(bundle: Bundle)
        fun showHospitalSites(bundle: Bundle)
    }

    interface Presenter : BasePresenter<View> {
        fun getDisease()
        fun getHospitalSites()
        fun getSearchDoctor(textSearch: String)
        fun clickDisease()
        fun clickHospitalSites()
        fun clickSelectDisease(diseaseDataRespone: DiseaseDataRespone)
        fun selectHospitalSites(hospitalSite: HospitalSite)
    }
}
