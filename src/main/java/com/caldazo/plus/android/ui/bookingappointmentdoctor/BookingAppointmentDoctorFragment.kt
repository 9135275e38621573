/*
 * Lays out the doctor-and-time booking screen and forwards every tap to
 * BookingAppointmentDoctorPresenter. startView asks for the doctors. The presenter answers with
 * showDoctor, then showSelectDoctor and showTimeDoctor for the chosen doctor, and showSelectTime
 * for the chosen time. The fragment remembers the last selected doctor and time position so the
 * favourite button and the time arrows can hand them back to the presenter.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import javax.inject.Inject

/**
 * Doctors with a free time for the chosen specialty, date, branch and time of day, and their times.
 */
class BookingAppointmentDoctorFragment : BookingDoctorFragment(R.id.fabFav), BookingAppointmentDoctorContract.View {

    @Inject
    lateinit var mPresenter: BookingAppointmentDoctorPresenter

    /**
     * Replaced on each showDoctor and null until the first list arrives, so selectDoctor calls
     * before then do nothing.
     */
    private var doctorAdapter: BookingAppointmentDoctorAdapter? = null
    /**
     * Replaced on each showTimeDoctor, so each doctor's times get a fresh adapter.
     */
    private var timeAdapter: TimeDoctorAdapter? = null
    /**
     * The last doctor passed to showSelectDoctor. Before any, the favourite button passes null,
     * which the presenter ignores.
     */
    private var doctorModel: DoctorModel? = null
    /**
     * The last position passed to showSelectTime, 0 before any. The arrows search for a free time
     * from it.
     */
    private var timePosition = 0

    companion object {
        fun newInstance(bundle: Bundle?): BookingAppointmentDoctorFragment {
            val fragment = BookingAppointmentDoctorFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_booking_appointment_doctor
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        mPresenter.attachView(this)
        setUpToolbar(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_booking_appointment))
        // The presenter looks back from timePosition for a free time, and with none nothing
        // changes.
        requireView().findViewById<TextViewWithFont>(R.id.previous).setOnClickListener { mPresenter.clickpreviousTime(timePosition) }
        requireView().findViewById<TextViewWithFont>(R.id.next).setOnClickListener { mPresenter.clickNextTime(timePosition) }
        requireView().findViewById<FloatingActionButton>(R.id.fabFav).setOnClickListener { mPresenter.clickFav(doctorModel) }
        requireView().findViewById<ButtonWithFont>(R.id.buttonViewProfile).setOnClickListener { mPresenter.clickViewProfileDoctor() }
        requireView().findViewById<ButtonWithFont>(R.id.buttonMakeAppointment).setOnClickListener { mPresenter.clickSummaryAppointment() }
    }

    override fun startView() {
        mPresenter.getDoctor()
    }

    override fun showDate(date: String?) {
        requireView().findViewById<TextViewWithFont>(R.id.textDate).text = date
    }

    override fun showDoctor(appointmentLisDataModel: AppointmentLisDataModel?) {
        // Data goes straight to the adapter, and a tap reports the doctor's position to
        // clickSelectDoctor.
        doctorAdapter = BookingAppointmentDoctorAdapter(appointmentLisDataModel!!.Data) { mPresenter.clickSelectDoctor(it) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = doctorAdapter
    }

    override fun showSelectDoctor(position: Int, doctorModel: DoctorModel, diseaseEn: String, diseaseTh: String) {
        this.doctorModel = doctorModel
        // The adapter marks the row, and setTextMutiLanguage gets the Thai text first and the
        // English text second.
        doctorAdapter?.selectDoctor(position)
        requireView().findViewById<TextViewWithFont>(R.id.textViewName).setTextMutiLanguage(doctorModel.drNameTh, doctorModel.drNameEn)
        requireView().findViewById<TextViewWithFont>(R.id.textViewSpecialties).setTextMutiLanguage(diseaseTh, diseaseEn)
    }

    override fun showTimeDoctor(timeDoctorModel: List<TimeDoctorModel>) {
        // The adapter's third value is dropped, and the presenter decides from freelot whether the
        // tap counts.
        timeAdapter = TimeDoctorAdapter(timeDoctorModel) { position, time, _ -> mPresenter.clickSelectTime(position, time) }
        val recyclerViewTime = requireView().findViewById<RecyclerView>(R.id.recyclerViewTime)
        recyclerViewTime.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTime.adapter = timeAdapter
    }

    override fun showSelectTime(position: Int) {
        timePosition = position
        timeAdapter?.selectTime(position)
        // Scrolls so that a time chosen with the arrows is on screen.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTime).scrollToPosition(position)
    }
}
