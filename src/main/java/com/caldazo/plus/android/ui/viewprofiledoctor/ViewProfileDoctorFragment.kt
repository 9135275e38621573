/*
 * Shows one doctor's profile: the presenter loads the data and calls back into this fragment,
 * which draws the photo, the name in two languages, the education list and the specialty line. The
 * presenter also decides whether the booking button is shown and which bundle is used for booking
 * navigation. mPresenter is lateinit, so initDragger must inject it before init attaches the view
 * or startView asks for the profile.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.Utility

import javax.inject.Inject

import jp.wasabeef.glide.transformations.CropTransformation
import kotlinx.android.synthetic.main.fragment_view_profile_doctor.*

class ViewProfileDoctorFragment : BaseFragment(), ViewProfileDoctorContract.View {

    // Filled only by the app component in initDragger; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var mPresenter: ViewProfileDoctorPresenter

    companion object {
        fun newInstance(bundle: Bundle?): ViewProfileDoctorFragment {
            val viewProfileDoctorFragment = ViewProfileDoctorFragment()
            // The bundle, which may be null, becomes the fragment's arguments unchanged.
            viewProfileDoctorFragment.arguments = bundle
            return viewProfileDoctorFragment
        }
    }

    override fun gotoBookingAppointment(bundle: Bundle) {
        // The bundle built by the presenter is passed unchanged to the doctor-selection screen.
        startActivityFromFragment(SelectDoctorFromSearchActivity::class.java,bundle)
    }

    override fun showBottonBookingAppointment() {
        buttonBookingAppointment.visibility = View.VISIBLE
    }

    override fun hideBottonBookingAppointment() {
        // GONE also frees the button's layout space, unlike INVISIBLE.
        buttonBookingAppointment.visibility = View.GONE
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_view_profile_doctor
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun startView() {
        mPresenter.getDoctorProfile()
    }

    override fun init() {
        // Attaching first means presenter callbacks after this point have a view to call.
        mPresenter.attachView(this)

        toolBar.setBackgroundColor(Color.TRANSPARENT)
        setUpToolbar(toolBar, imageHome, textViewToolbarTitle,getString(R.string.toolbar_title_doctor_profile))
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        setPresenter(mPresenter)
    }

    override fun showDoctorProfile(profileDoctorModel: ProfileDoctorModel, diseaseDataRespone : DiseaseDataRespone) {
        // Crops the top of the image to a square 100 dp on each side, then makes it a circle; on a
        // density-2 screen that is 200 by 200 px.
        val multi = MultiTransformation(CropTransformation(Utility.dip2px(context, 100f), Utility.dip2px(context, 100f), CropTransformation.CropType.TOP),CircleCrop())

        val option = RequestOptions()
        option.placeholder(R.drawable.profile_img_default)

        // The profile's image path is added to a fixed base address; the default profile drawable
        // shows until the bitmap loads.
        val thumbnail = Glide.with(requireContext())
                .asBitmap()
                .load("https://mobileapi.clinic.example/" + profileDoctorModel.image)
                .apply(RequestOptions.bitmapTransform(multi))
                .apply(option)
        imageViewProfile.run {
            thumbnail.into(this)
        }

        // Each language version puts the first name and the last name on separate lines.
        textViewName.setTextMutiLanguage(profileDoctorModel.fnameTh+"\n"+profileDoctorModel.lnameTh,profileDoctorModel.fnameEn+"\n"+profileDoctorModel.lnameEn)

        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(activity)
        recyclerViewEducation.layoutManager = mLayoutManager

        // The list of education strings depends on the profile's fields and the activity passed
        // in.
        val arr = profileDoctorModel.getStringEdu(requireActivity())
        val mAdapter = AdapterViewProfile(arr)
        recyclerViewEducation.adapter = mAdapter
        // The same localized label comes before both the Thai and the English specialty.
        textViewSpecialties.setTextMutiLanguage(Contextor.getInstance().context.getString(R.string.text_specialties)+profileDoctorModel.specialityTh,Contextor.getInstance().context.getString(R.string.text_specialties)+profileDoctorModel.specialityEn)

        // Runs each time a profile is shown and replaces any earlier listener, so a click triggers
        // one presenter call.
        buttonBookingAppointment.setOnClickListener {
            mPresenter.clickBookingAppointment()
        }
    }
}
