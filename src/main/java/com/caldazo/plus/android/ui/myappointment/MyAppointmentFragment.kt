/*
 * Shows the appointment list through MyAppointmentPresenter. Dagger injects the presenter in
 * initDragger, init attaches it, and startView asks it to load. mPresenter is lateinit, so
 * initDragger must run before init or startView touch it. The presenter answers through the view
 * methods: it toggles the progress bar, shows the not-found text, or hands over the list, which
 * MyAppointmentAdapter displays. Tapping an entry opens ViewProfileDoctorActivity with that
 * entry's drId.
 */
package com.caldazo.plus.android.ui.myappointment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity

import javax.inject.Inject

import org.parceler.Parcels

class MyAppointmentFragment : BaseFragment(), MyAppointmentContract.View {
    companion object {
        fun newInstance(): MyAppointmentFragment {
            return MyAppointmentFragment()
        }
    }

    override fun showLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    /**
     * Only makes the not-found text visible. Nothing in this class hides it again.
     */
    override fun showNotFoundData() {
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNotFound).visibility = View.VISIBLE
    }


    @Inject
    lateinit var mPresenter: MyAppointmentPresenter


    override fun startView() {
        mPresenter.getMyAppointment()
    }

    override fun init() {
        setUpToolbar(
            viewBase.findViewById(R.id.toolBar),
            viewBase.findViewById(R.id.imageHome),
            viewBase.findViewById(R.id.textViewToolbarTitle),
            getString(R.string.toolbar_title_my_appointment)
        )
        // Attaching here gives the presenter a view before startView triggers the load, which then
        // calls back into this fragment.
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Hands the same injected presenter to BaseFragment.
        super.setPresenter(mPresenter)
    }

    /**
     * Every call builds a new adapter and layout manager, replacing any earlier list. An empty
     * list just shows no rows.
     */
    override fun showMyAppointment(listMyAppointmentModel: List<MyAppointmentModel>) {
        val adapter = MyAppointmentAdapter(listMyAppointmentModel) { partItemClicked(it) }
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun partItemClicked(myAppointmentModel: MyAppointmentModel) {
        val bundle = Bundle()
        bundle.putString("docId", myAppointmentModel.drId)
        // The profile screen receives a Parceler-wrapped DiseaseDataRespone made of four empty
        // strings, since no disease data exists on this path.
        bundle.putParcelable(
            "diseaseDataRespone",
            Parcels.wrap(DiseaseDataRespone("", "", "", ""))
        )
        startActivityFromFragment(ViewProfileDoctorActivity::class.java, bundle)

    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_my_appointment
    }
}
