/*
 * Shows one past visit. The bundle passed to newInstance becomes the fragment's arguments,
 * startView asks the presenter through getProfile, and setProfile receives the visit. setProfile
 * then draws the doctor's photo, name, specialty and a tabbed pager of the visit's records. The
 * two buttons only forward clicks to the presenter, which answers with a bundle for the doctor
 * profile or the booking screen.
 */
package com.caldazo.plus.android.ui.historydetail

import android.os.Bundle
import android.widget.ImageView

import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.history.HistoryModel
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject

class HistoryDetailFragment : BaseFragment(), HistoryDetailContract.View {
    companion object {
        fun newInstance(bundle: Bundle?): HistoryDetailFragment {
            // The framework keeps arguments when the fragment is recreated, so the visit bundle is
            // not lost.
            return HistoryDetailFragment().apply { arguments = bundle }
        }
    }

    @Inject
    lateinit var mPresenter: HistoryDetailPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_history_detail
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        setUpToolbar(
            viewBase.findViewById(R.id.toolBar),
            viewBase.findViewById(R.id.imageHome),
            viewBase.findViewById(R.id.textViewToolbarTitle),
            "History"
        )
        mPresenter.attachView(this)
        viewBase.findViewById<ButtonWithFont>(R.id.buttonViewProfile).setOnClickListener { mPresenter.clickViewProfile() }
        viewBase.findViewById<ButtonWithFont>(R.id.buttonMakeAppointment).setOnClickListener { mPresenter.clickMakeAppointment() }
    }

    override fun startView() {
        mPresenter.getProfile()
    }

    override fun setProfile(historyModel: HistoryModel) {
        // The image field is appended to a fixed base address, and circleCropTransform crops the
        // photo to a circle. Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).asBitmap().load("https://mobileapi.clinic.example/" + historyModel.image)
            .apply(RequestOptions.circleCropTransform()).into(viewBase.findViewById<ImageView>(R.id.imageViewProfile))
        // The Thai and English full names are each built as first name, a space, then last name.
        viewBase.findViewById<TextViewWithFont>(R.id.textViewName).setTextMutiLanguage(
            "${historyModel.fnameTh} ${historyModel.lnameTh}", "${historyModel.fnameEn} ${historyModel.lnameEn}")
        viewBase.findViewById<TextViewWithFont>(R.id.textViewSpecialties).setTextMutiLanguage(historyModel.specialityTh, historyModel.specialityEn)
        // One tab each for diagnoses, prescriptions, lab results and X-rays of this visit.
        val viewPager = viewBase.findViewById<ViewPager>(R.id.viewPager)
        // childFragmentManager is used because the tab pages are nested inside this fragment.
        viewPager.adapter = HistoryDetailAdapter(requireContext(), childFragmentManager, historyModel)
        // setupWithViewPager takes the tab titles from the adapter's page titles and keeps tabs
        // and pages in step.
        viewBase.findViewById<TabLayout>(R.id.tab).setupWithViewPager(viewPager)
    }

    override fun gotoViewProfile(bundle: Bundle) {
        startActivityFromFragment(ViewProfileDoctorActivity::class.java, bundle)
    }

    override fun gotoMakeAppointment(bundle: Bundle) {
        startActivityFromFragment(SelectDoctorFromSearchActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super clears the presenter's view reference once this view is gone.
        mPresenter.detachView(this)
    }
}
