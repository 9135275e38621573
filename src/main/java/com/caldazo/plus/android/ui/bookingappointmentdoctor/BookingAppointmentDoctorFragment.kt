package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.intro.IntroDataModel
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject
import org.parceler.Parcels

/**
 * Doctors with a free time for the chosen specialty, date, branch and time of day, and their times.
 */
class BookingAppointmentDoctorFragment : BaseFragment(), BookingAppointmentDoctorContract.View {

    @Inject
    lateinit var mPresenter: BookingAppointmentDoctorPresenter

    private var doctorAdapter: BookingAppointmentDoctorAdapter? = null
    private var timeAdapter: TimeDoctorAdapter? = null
    private var doctorModel: DoctorModel? = null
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
        doctorAdapter = BookingAppointmentDoctorAdapter(appointmentLisDataModel!!.Data) { mPresenter.clickSelectDoctor(it) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = doctorAdapter
    }

    override fun showSelectDoctor(position: Int, doctorModel: DoctorModel, diseaseEn: String, diseaseTh: String) {
        this.doctorModel = doctorModel
        doctorAdapter?.selectDoctor(position)
        requireView().findViewById<TextViewWithFont>(R.id.textViewName).setTextMutiLanguage(doctorModel.drNameTh, doctorModel.drNameEn)
        requireView().findViewById<TextViewWithFont>(R.id.textViewSpecialties).setTextMutiLanguage(diseaseTh, diseaseEn)
    }

    override fun showTimeDoctor(timeDoctorModel: List<TimeDoctorModel>) {
        timeAdapter = TimeDoctorAdapter(timeDoctorModel) { position, time, _ -> mPresenter.clickSelectTime(position, time) }
        val recyclerViewTime = requireView().findViewById<RecyclerView>(R.id.recyclerViewTime)
        recyclerViewTime.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerViewTime.adapter = timeAdapter
    }

    override fun showSelectTime(position: Int) {
        timePosition = position
        timeAdapter?.selectTime(position)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTime).scrollToPosition(position)
    }

    override fun showFav() {
        requireView().findViewById<FloatingActionButton>(R.id.fabFav).setImageResource(android.R.drawable.btn_star_big_on)
    }

    override fun showunFav() {
        requireView().findViewById<FloatingActionButton>(R.id.fabFav).setImageResource(android.R.drawable.btn_star_big_off)
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showDialogLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideDialogLoading() {
        dismissProgress()
    }

    override fun gotoViewProfileDoctor(bundle: Bundle) {
        startActivityFromFragment(ViewProfileDoctorActivity::class.java, bundle)
    }

    override fun gotoSummaryAppointment(bundle: Bundle) {
        startActivityFromFragment(SummaryAppointmentActivity::class.java, bundle)
    }

    /**
     * The message in the app's language; the button with the number dials it.
     */
    override fun showDialogCallDoctor(tel: String?, msgEn: String?, msgTh: String?) {
        val builder = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.app_name))
                .setMessage(if (PreferencesMange().getInstance().getLanguage().equals("th", true)) msgTh else msgEn)
                .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ -> dialog.dismiss() }
        if (!tel.isNullOrBlank()) {
            builder.setPositiveButton(tel) { _, _ -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))) }
        }
        builder.show()
    }

    override fun showPleaseLogin() {
        AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.app_name))
                .setMessage(getString(R.string.PleaseLoginTextMsg))
                .setPositiveButton(getString(R.string.PleaseLoginTextLogin)) { dialog, _ ->
                    dialog.dismiss()
                    val bundle = Bundle()
                    bundle.putParcelable("introDataModel", Parcels.wrap(IntroDataModel(R.drawable.mobile_intro,
                            getString(R.string.IntroPresenterPage5Title), "", R.layout.adapter_intro)))
                    startActivityFromFragment(IntroLastPageActivity::class.java, bundle)
                }
                .setNegativeButton(getString(R.string.fragment_forgot_password_textInfo_cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    override fun msgDialogWithoutHn() {
        Utility.ShowMsg(context, getString(R.string.msgDialogWithoutHn))
    }
}
