/*
 * Shows the summary of a chosen appointment and lets the user confirm it through an injected
 * SummaryAppointmentPresenter. initDragger fills mPresenter and hands it to the base class, init
 * sets up the toolbar and attaches this view, and startView asks the presenter for the summary.
 * showSummary fills the screen and wires the confirm button to the presenter.
 * confirmSummarySuccess shows a message dialog whose callback reopens AppointmentActivity.
 * mPresenter is lateinit, so any method reaching it before injection throws.
 */
package com.caldazo.plus.android.ui.summaryappointment

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.content.Intent
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.customview.dialog.ShowMessageDialogFragment
import com.caldazo.plus.android.ui.appointment.AppointmentActivity
import com.caldazo.plus.android.ui.bookingappointmentdoctor.DoctorModel
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.Utility

import javax.inject.Inject

import jp.wasabeef.glide.transformations.CropTransformation

class SummaryAppointmentFragment : BaseFragment(), SummaryAppointmentContract.View {

    @Inject
    lateinit var mPresenter: SummaryAppointmentPresenter

    companion object {
        /**
         * Uses the given bundle as the fragment's arguments unchanged; a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): SummaryAppointmentFragment {
            val f = SummaryAppointmentFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_summary_appointment
    }

    /**
     * Only requests the data; no view is filled here.
     */
    override fun startView() {
        mPresenter.getSummary()
    }

    override fun showSummary(
        doctorModel: DoctorModel,
        doctorTimeSelect: String,
        diseaseDataRespone: DiseaseDataRespone,
        dateSelect: String,
        timeDoctorModel: TimeDoctorModel
    ) {
        // Both sides of the crop use the same dip2px value for 100f, so the bitmap is cut to a
        // square keeping its top part, and CircleCrop then turns that square into a full circle.
        val multiTransformation = MultiTransformation<Bitmap>(
            CropTransformation(
                Utility.dip2px(
                    context as Context,
                    100f
                ),
                Utility.dip2px(
                    context as Context,
                    100f
                ),
                CropTransformation.CropType.TOP
            ),
            CircleCrop()
        )
        // The image path is doctorModel.image appended to a fixed base address. requireContext and
        // requireView throw IllegalStateException if this runs while the fragment has no context
        // or view.
        Glide.with(requireContext())
            .asBitmap()
            .load("https://mobileapi.hospital.example/${doctorModel.image}")
            .apply(RequestOptions.bitmapTransform(multiTransformation))
            .into(requireView().findViewById<ImageView>(R.id.imageViewProfile))

        requireView().findViewById<TextViewWithFont>(R.id.textViewName)
            .setTextMutiLanguage(doctorModel.drNameTh, doctorModel.drNameEn)

        // The same specialties label is prepended to both variants, read from Contextor's context
        // rather than the fragment's.
        requireView().findViewById<TextViewWithFont>(R.id.Specialties).setTextMutiLanguage(
            Contextor.getInstance().context
                .getString(R.string.text_specialties) + doctorModel.specialityTh,
            Contextor.getInstance().context
                .getString(R.string.text_specialties) + doctorModel.specialityEn
        )

        requireView().findViewById<TextViewWithFont>(R.id.textViewDisease)
            .setTextMutiLanguage(diseaseDataRespone.diseaseTh, diseaseDataRespone.diseaseEn)

        // Date and time are set as plain text, not as two variants.
        requireView().findViewById<TextViewWithFont>(R.id.textViewDate).text = dateSelect

        requireView().findViewById<TextViewWithFont>(R.id.textViewTime).text = doctorTimeSelect

        requireView().findViewById<TextViewWithFont>(R.id.textViewBranch)
            .setTextMutiLanguage(doctorModel.branchTh, doctorModel.branchEn)

        requireView().findViewById<TextViewWithFont>(R.id.textViewCounter)
            .setTextMutiLanguage(timeDoctorModel.counterTh, timeDoctorModel.counterEn)

        requireView().findViewById<TextViewWithFont>(R.id.textViewLocation)
            .setTextMutiLanguage(timeDoctorModel.locationTh, timeDoctorModel.locationEn)

        // setOnClickListener replaces any earlier listener, so calling showSummary again does not
        // stack confirm actions.
        requireView().findViewById<ButtonWithFont>(R.id.buttonConfirmAppointment)
            .setOnClickListener {
                mPresenter.confirmSummary()
            }
    }

    override fun init() {
        setUpToolbar(
            requireView().findViewById(R.id.toolBar),
            requireView().findViewById(R.id.imageHome),
            requireView().findViewById(R.id.textViewToolbarTitle),
            getString(R.string.toolbar_title_summary)
        )
        mPresenter.attachView(this)
    }

    /**
     * The cast throws if the fragment has no activity; injection must run before setPresenter so a
     * filled mPresenter is handed over.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun confirmSummarySuccess() {
        // The keys textTitle, text, textButton and imageIcon are the argument names passed to
        // ShowMessageDialogFragment.
        val bundle = Bundle()
        bundle.putString(
            "textTitle",
            getString(R.string.SummaryAppointmentFragmentConfirmSummarySuccessTitle)
        )
        bundle.putString("text", getString(R.string.SummaryAppointmentFragmentConfirmSummarySuccessText))
        bundle.putString(
            "textButton",
            getString(R.string.SummaryAppointmentFragmentConfirmSummarySuccessTextButton)
        )
        bundle.putInt("imageIcon", R.drawable.ic_letter)
        // The lambda given to the dialog is what opens AppointmentActivity.
        ShowMessageDialogFragment.newInstance(bundle) {
            partItemClickDoneTwo()
        }.show(parentFragmentManager, "dialog")
    }

    private fun partItemClickDoneTwo() {
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing AppointmentActivity in
        // its task and brings it forward instead of stacking a new copy.
        val intent = Intent(activity, AppointmentActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        startActivity(intent)
    }

    override fun confirmSummaryFail() {
    }

    override fun showMessage(string: String) {
        // Passes activity as it stands, which may be null after detachment.
        Utility.ShowMsg(activity, string)
    }
}
