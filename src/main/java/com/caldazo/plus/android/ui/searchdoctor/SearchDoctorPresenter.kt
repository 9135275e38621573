/*
 * Keeps the search screen's two choices, a department and a hospital site, and joins them with the
 * typed text into the Bundle that opens the result list. The department list is fetched once by
 * getDisease and cached, the site list is built by getHospitalSites, and each picker is opened
 * with its list packed into a Bundle. The picks come back through clickSelectDisease and
 * selectHospitalSites.
 */
package com.caldazo.plus.android.ui.searchdoctor

import android.os.Bundle
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.makenewappointment.DiseaseAllRespone
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentGetDataService
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSiteList
import org.parceler.Parcels

class SearchDoctorPresenter : Presenter<SearchDoctorContract.View>(), SearchDoctorContract.Presenter {

    private var view: SearchDoctorContract.View? = null
    /**
     * Stays null until getDisease succeeds; until then clickDisease does nothing.
     */
    private var diseaseAllRespone: DiseaseAllRespone? = null
    /**
     * Set only by getHospitalSites, which must run before clickHospitalSites or the lateinit read
     * throws.
     */
    private lateinit var hospitalSiteList: HospitalSiteList
    // Nothing picked means any department and any site
    private var diseaseDataRespone = DiseaseDataRespone("", "", "", "")
    /**
     * Null means no site is picked; getSearchDoctor then sends an empty site code.
     */
    private var hospitalSite: HospitalSite? = null

    override fun attachView(view: SearchDoctorContract.View) {
        this.view = view
    }

    override fun detachView(view: SearchDoctorContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getDisease() {
        // On error only the dialog is shown and the cache keeps whatever it held before.
        MakeNewAppointmentGetDataService().loadApiDisease({
            diseaseAllRespone = it
        }, {
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun getHospitalSites() {
        // A fixed list of six sites, rebuilt on each call; each site's code is what
        // getSearchDoctor later sends as siteCode.
        hospitalSiteList = HospitalSiteList(listOf(
                HospitalSite("SVH", "Caldazo Sukhumvit", "สมิติเวช สุขุมวิท"),
                HospitalSite("SNH", "Caldazo Srinakarin", "สมิติเวช ศรีนครินทร์"),
                HospitalSite("SSH", "Caldazo Sriracha", "สมิติเวช ศรีราชา"),
                HospitalSite("STH", "Caldazo Thonburi", "สมิติเวช ธนบุรี"),
                HospitalSite("SCH", "Caldazo Chonburi", "สมิติเวช ชลบุรี"),
                HospitalSite("SCT", "Caldazo Chinatown", "สมิติเวช ไชน่าทาวน์")))
    }

    override fun clickDisease() {
        diseaseAllRespone?.let {
            // The picker turns its first row into "any department", so that row is a blank one
            val list = arrayListOf(DiseaseDataRespone("", "", "", ""))
            // With N departments from the server the picker gets N+1 rows, the blank one first.
            list.addAll(it.data)
            val bundle = Bundle()
            // Stored as a plain Parcelable, which is how SelectDiseasePresenter.initialize reads
            // it back under the same key.
            bundle.putParcelable("diseaseAllRespone", DiseaseAllRespone(list))
            view!!.showDisease(bundle)
        }
    }

    override fun clickHospitalSites() {
        val bundle = Bundle()
        // Wrapped with Parcels, so the site picker has to unwrap it.
        bundle.putParcelable("hospital_sites", Parcels.wrap(hospitalSiteList))
        view!!.showHospitalSites(bundle)
    }

    override fun clickSelectDisease(diseaseDataRespone: DiseaseDataRespone) {
        this.diseaseDataRespone = diseaseDataRespone
    }

    override fun selectHospitalSites(hospitalSite: HospitalSite) {
        this.hospitalSite = hospitalSite
    }

    override fun getSearchDoctor(textSearch: String) {
        val bundle = Bundle()
        bundle.putString("textSearch", textSearch)
        // The keys and packing match ShowSearchDoctorPresenter.initialize: the text and site code
        // as strings, the department wrapped with Parcels.
        bundle.putParcelable("diseaseDataRespone", Parcels.wrap(diseaseDataRespone))
        bundle.putString("siteCode", hospitalSite?.code ?: "")
        view!!.showDoctor(bundle)
    }
}
