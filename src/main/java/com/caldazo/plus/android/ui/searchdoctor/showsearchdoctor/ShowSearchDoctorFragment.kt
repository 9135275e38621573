/*
 * Shows the results of a doctor search and acts as the View for a presenter. initDragger injects
 * mPresenter and passes it to the base class. init attaches this view to the presenter and sets up
 * the toolbar, and startView asks the presenter to run the search. The presenter then drives the
 * screen: it toggles the progress bar, shows the results or a not-found label, or shows a message.
 * A tapped row goes back to the presenter, which opens the detail screen through
 * gotoDetailSearchDoctor.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.utility.Utility

import javax.inject.Inject

class ShowSearchDoctorFragment : BaseFragment(), ShowSearchDoctorContract.View {

    /**
     * mPresenter is lateinit, so initDragger must run before init, startView or a row tap use it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: ShowSearchDoctorPresenter
    override fun showMessage(msg: String) {
        Utility.ShowMsg(activity, msg)
    }

    override fun showNotFoundDoctor() {
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNotFound).visibility = View.VISIBLE
    }

    override fun showLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun gotoDetailSearchDoctor(bundle: Bundle) {
        startActivityFromFragment(SelectDoctorFromSearchActivity::class.java, bundle)
    }

    /**
     * The header holds the search text and the disease name in both languages. The count shows
     * doctorSearchResult.Record, not the size of Data, so a Record of 12 reads as "12 " followed
     * by the records label.
     */
    override fun showDoctor(doctorSearchResult: DoctorSearchResult, diseaseDataRespone: DiseaseDataRespone, textSearch: String) {
        viewBase.findViewById<TextViewWithFont>(R.id.textViewSearch).setTextMutiLanguage(getString(R.string.ShowSearchDoctorFragmentSearchName)
                + textSearch + "  " + getString(R.string.ShowSearchDoctorFragmentDepartment) + diseaseDataRespone.diseaseTh,
                getString(R.string.ShowSearchDoctorFragmentSearchName) + textSearch + "  " + getString(R.string.ShowSearchDoctorFragmentDepartment) + diseaseDataRespone.diseaseEn)
        viewBase.findViewById<TextViewWithFont>(R.id.textViewSearchCount).text = doctorSearchResult.Record.toString() + " " + getString(R.string.HistoryFragmentRecords)
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        // Each call makes a new adapter, which replaces any earlier results. Row taps are routed
        // through onClickItem to the presenter.
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).adapter = ShowSearchDoctorAdapter(doctorSearchResult.Data) { doctorSearchModel -> onClickItem(doctorSearchModel) }
    }

    private fun onClickItem(doctorSearchModel: DoctorSearchModel) {
        mPresenter.clickDoctor(doctorSearchModel)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_show_search_doctor
    }

    override fun startView() {
        mPresenter.getSearchDoctor()
    }

    override fun init() {
        mPresenter.attachView(this)
        // view!! expects the fragment's view to exist already, so init must only run after the
        // layout has been inflated.
        setUpToolbar(view!!.findViewById(R.id.toolBar),
                view!!.findViewById(R.id.imageHome),
                view!!.findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_find_doctor))
        // Tapping the search field closes this screen to go back to the search form
        viewBase.findViewById<EditTextWithFont>(R.id.editTextSearch).setOnClickListener {
            activity?.finish()
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // This runs after injection, so the base class gets the presenter object that was
        // injected, not an empty reference.
        super.setPresenter(mPresenter)
    }

    companion object {
        /**
         * The bundle, which may be null, becomes the fragment's arguments for the presenter and
         * base class to read.
         */
        fun newInstance(bundle: Bundle?): ShowSearchDoctorFragment {
            val fragment = ShowSearchDoctorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
