/*
 * Lists diseases in a three-column grid and opens one of two booking screens for the tapped entry.
 * Dagger injects the presenter in initDragger, init attaches this fragment as its view, and
 * startView asks the presenter for data and sets up the toolbar. showView, the loading toggles and
 * the two goto methods are the contract callbacks the presenter can invoke. A tapped tile travels
 * from the adapter through partItemClicked to the presenter.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentActivity
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorActivity

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_make_new_appointment.*

import org.parceler.Parcels

class MakeNewAppointmentFragment : BaseFragment(), MakeNewAppointmentContract.View {

    @Inject
    lateinit var mPresenter: MakeNewAppointmentPresenter

    override fun gotoBookingAppointmentDoctor(bundle: Bundle?, modelMakeNewAppointment: DiseaseDataRespone, type : String?) {

        // The bundle is used with ?., so a null bundle gets no extras and is passed on as null;
        // the entry is wrapped with Parceler.
        bundle?.putParcelable("modelMakeNewAppointment", Parcels.wrap(modelMakeNewAppointment))
        bundle?.putString("type",type)
        startActivityFromFragment(BookingAppointmentDoctorActivity::class.java, bundle)
    }

    override fun showView(diseaseDataRespone: List<DiseaseDataRespone>) {
        // A new layout manager and adapter are created on each call, so every showView replaces
        // the whole grid.
        recyclerView.layoutManager = GridLayoutManager(activity, 3)
        recyclerView.adapter = AdapterMakeNewAppointment(diseaseDataRespone) { partItemClicked(it) }
    }

    private fun partItemClicked(modelMakeNewAppointment: DiseaseDataRespone) {
        mPresenter.clickGotoBookingAppointmentActivity(modelMakeNewAppointment)
    }

    override fun gotiBookingAppointmentActivity(modelMakeNewAppointment: DiseaseDataRespone, type: String?) {

        val bundle = Bundle()
        // Unlike the doctor route, this builds a fresh Bundle, so the entry and type are always
        // set.
        bundle.putParcelable("modelMakeNewAppointment", Parcels.wrap(modelMakeNewAppointment))
        bundle.putString("type",type)
        startActivityFromFragment(BookingAppointmentActivity::class.java, bundle)
    }


    override fun startView() {
        mPresenter.getView()
        setUpToolbar(toolBar, imageHome, textViewToolbarTitle, getString(R.string.fragment_appointment_make_new_appointment))

    }

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_make_new_appointment
    }

    override fun showLoading() {
        progressBar.setVisibility(View.VISIBLE)
    }

    override fun hideLoading() {
        progressBar.setVisibility(View.GONE)
    }


    companion object {
        fun newInstance(bundle: Bundle?): MakeNewAppointmentFragment {
            val fragment = MakeNewAppointmentFragment()
            // A null bundle leaves the fragment with no arguments.
            fragment.arguments = bundle
            return fragment
        }
    }

}
