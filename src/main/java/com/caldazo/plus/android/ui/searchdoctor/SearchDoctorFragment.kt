/*
 * Search form for doctors, driven by an injected presenter. startView asks the presenter for
 * diseases and hospital sites. The department and site fields open pickers through the presenter.
 * The presenter calls back showDisease or showHospitalSites with a Bundle, and the matching dialog
 * opens. A choice in a dialog fills that field's hint and goes back to the presenter. The Done
 * button sends the search text, and showDoctor opens the results activity with the Bundle it gets.
 */
package com.caldazo.plus.android.ui.searchdoctor

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite
import com.caldazo.plus.android.ui.searchdoctor.select_site.SelectSiteDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.selectdisease.SelectDiseaseDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorActivity
import kotlinx.android.synthetic.main.fragment_search_doctor.*
import javax.inject.Inject

class SearchDoctorFragment : BaseFragment(), SearchDoctorContract.View {

    /**
     * Set in initDragger; init and startView use it, so injection has to happen first or the
     * lateinit read throws.
     */
    @Inject lateinit var mPresenter: SearchDoctorPresenter

    companion object {
        fun newInstance(): SearchDoctorFragment = SearchDoctorFragment()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_search_doctor
    }

    override fun startView() {
        mPresenter.getDisease()
        mPresenter.getHospitalSites()
    }

    override fun init() {
        mPresenter.attachView(this)
        // view!! throws if init runs before the fragment's view exists.
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolBar)
        val imageViewTopUp = view!!.findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = view!!.findViewById<TextView>(R.id.textViewToolbarTitle)
        val title = getString(R.string.toolbar_title_find_doctor)
        setUpToolbar(toolbar, imageViewTopUp, textViewToolbarTitle, title)

        buttonDone.setOnClickListener {
            // The raw text is sent unchanged, so an empty field sends an empty string.
            mPresenter.getSearchDoctor(editTextSearch.text.toString())
        }

        editTextDepartment.setOnClickListener {
            mPresenter.clickDisease()
        }

        editTextHospitalSite.setOnClickListener {
            mPresenter.clickHospitalSites()
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication)
                .appComponent
                .inject(this)
        // Also registers the presenter with BaseFragment.
        super.setPresenter(mPresenter)
    }

    override fun showDoctor(bundle: Bundle) {
        startActivityFromFragment(ShowSearchDoctorActivity::class.java, bundle)
    }

    override fun showDisease(bundle: Bundle) {
        // The lambda passed in sends the picked item to partItemClick.
        var selectDiseaseDialogFragment: SelectDiseaseDialogFragment = SelectDiseaseDialogFragment.newInstance(bundle, { diseaseDataRespone: DiseaseDataRespone -> partItemClick(diseaseDataRespone) })
        selectDiseaseDialogFragment.show(parentFragmentManager, "dialog")
    }

    override fun showHospitalSites(bundle: Bundle) {
        // The callback passes the chosen site to onHospitalSiteSelected; the tag differs from the
        // disease dialog's "dialog".
        var dialog: SelectSiteDialogFragment = SelectSiteDialogFragment.newInstance(bundle) { hospitalSite: HospitalSite -> onHospitalSiteSelected(hospitalSite)}
        dialog.show(this.parentFragmentManager , "sites_dialog")
    }

    private fun partItemClick(diseaseDataRespone: DiseaseDataRespone) {
        // The field only shows the choice as a hint in both names; the value itself is stored in
        // the presenter.
        editTextDepartment.setHindMutiLanguage(diseaseDataRespone.diseaseTh, diseaseDataRespone.diseaseEn)
        mPresenter.clickSelectDisease(diseaseDataRespone)
    }

    private fun onHospitalSiteSelected(hospitalSite: HospitalSite) {
        editTextHospitalSite.setHindMutiLanguage(hospitalSite.nameTh, hospitalSite.nameEn)
        // The site hint is updated before the presenter is told, in the same order as
        // partItemClick.
        mPresenter.selectHospitalSites(hospitalSite)
    }
}
