/*
 * Renders the booking screen, and each listener set here calls SelectDoctorFromSearchPresenter.
 * init attaches the view and wires the week calendar, the week and date arrows, and the favourite,
 * profile and next buttons; startView then asks the presenter for the doctor, which calls back
 * into the show methods here. The time list is rebuilt for each date, and the chosen time's branch
 * and location fill the location line.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingDoctorFragment
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorAdapter
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject
import jp.wasabeef.glide.transformations.CropTransformation
import noman.weekcalendar.WeekCalendar
import org.joda.time.DateTime

/**
 * Books one doctor found by search, from favourites or from a profile: a date on the week
 * calendar, then one of that date's free times.
 */
class SelectDoctorFromSearchFragment : BookingDoctorFragment(R.id.fab_fav), SelectDoctorFromSearchContract.View {

    @Inject
    lateinit var mPresenter: SelectDoctorFromSearchPresenter

    /**
     * Replaced on every showTimeDoctor, so showSelectTime marks a row in the list shown most
     * recently; null before the first list.
     */
    private var timeAdapter: TimeDoctorAdapter? = null

    companion object {
        fun newInstance(bundle: Bundle?): SelectDoctorFromSearchFragment {
            val fragment = SelectDoctorFromSearchFragment()
            // Whatever bundle is given becomes the arguments unchanged, null included.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_doctor_from_search
    }

    /**
     * mPresenter is lateinit and used from init onward, so this injection must already have run
     * when init is called.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        // Attached before any listener is set, so presenter calls from those listeners find a
        // view.
        mPresenter.attachView(this)
        setUpToolbar(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_booking_appointment))
        val weekCalendar = requireView().findViewById<WeekCalendar>(R.id.week_calendar)
        // A tapped day goes through selectDate, which also refreshes the times and the month
        // heading.
        weekCalendar.setOnDateClickListener { dateTime -> mPresenter.selectDate(dateTime) }
        // Paging the calendar only updates the month heading; the selected date and its times stay
        // as they were.
        weekCalendar.setOnWeekChangeListener { dateTime, _ -> mPresenter.getMonth(dateTime) }
        // The week arrows move the selection by seven days, even to a date with no free times; the
        // date arrows below jump to the nearest date that has some.
        requireView().findViewById<TextViewWithFont>(R.id.text_view_previousWeek).setOnClickListener { mPresenter.clickPreviousWeek() }
        requireView().findViewById<TextViewWithFont>(R.id.text_view_nextWeek).setOnClickListener { mPresenter.clickNextWeek() }
        requireView().findViewById<TextViewWithFont>(R.id.previous).setOnClickListener { mPresenter.clickPreviousDate() }
        requireView().findViewById<TextViewWithFont>(R.id.next).setOnClickListener { mPresenter.clickNextDate() }
        requireView().findViewById<FloatingActionButton>(R.id.fab_fav).setOnClickListener { mPresenter.clickFav() }
        requireView().findViewById<ButtonWithFont>(R.id.button_view_profile).setOnClickListener { mPresenter.clickViewProfileDoctor() }
        // Next does nothing until a time is picked, and shows the login prompt when no user id is
        // stored.
        requireView().findViewById<ButtonWithFont>(R.id.button_next).setOnClickListener { mPresenter.clickNext() }
    }

    /**
     * Starts the load that fills the whole screen; the presenter shows the doctor before the
     * request returns.
     */
    override fun startView() {
        mPresenter.getDoctor()
    }

    override fun showDoctor(doctorSearchModel: DoctorSearchModel) {
        // Each language gets the first and last name on two lines.
        requireView().findViewById<TextViewWithFont>(R.id.text_view_name).setTextMutiLanguage(
                doctorSearchModel.fnameTh + "\n" + doctorSearchModel.lnameTh, doctorSearchModel.fnameEn + "\n" + doctorSearchModel.lnameEn)
        requireView().findViewById<TextViewWithFont>(R.id.text_view_specialties).setTextMutiLanguage(
                Contextor.getInstance().context.getString(R.string.text_specialties) + doctorSearchModel.specialityTh,
                Contextor.getInstance().context.getString(R.string.text_specialties) + doctorSearchModel.specialityEn)
        // First keeps a square Utility.dip2px(context, 100f) wide, cropped from the top, then cuts
        // it to a circle; the placeholder shows until the image loads.
        val transformation = MultiTransformation<Bitmap>(
                CropTransformation(Utility.dip2px(context, 100f), Utility.dip2px(context, 100f), CropTransformation.CropType.TOP),
                CircleCrop())
        Glide.with(requireContext())
                .asBitmap()
                .load("https://mobileapi.clinic.example/" + doctorSearchModel.image)
                .apply(RequestOptions.bitmapTransform(transformation))
                .apply(RequestOptions().placeholder(R.drawable.profile_img_default))
                .into(requireView().findViewById<ImageView>(R.id.image_view_profile))
    }

    override fun showCalendar(date: DateTime) {
        // Moves the calendar's highlight to the date the presenter picked, including dates reached
        // with the arrows.
        requireView().findViewById<WeekCalendar>(R.id.week_calendar).setSelectedDate(date)
    }

    override fun showMonthCalendar(string: String) {
        requireView().findViewById<TextViewWithFont>(R.id.text_view_month).text = string
    }

    override fun showTimeDoctor(timeDoctorModel: List<TimeDoctorModel>) {
        // The adapter passes only the tapped position to the presenter, which ignores taps on
        // times that are not free.
        timeAdapter = TimeDoctorAdapter(timeDoctorModel) { position, _, _ -> mPresenter.clickSelectTime(position) }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = timeAdapter
        // Cleared because no time is chosen in the new list yet; showSelectTime fills it again
        // when the presenter picks a free time.
        requireView().findViewById<TextViewWithFont>(R.id.text_view_location).text = ""
    }

    override fun showSelectTime(position: Int, timeDoctorModel: TimeDoctorModel) {
        // The highlight is left to the adapter; the location line shows the branch, then the
        // location, in each language.
        timeAdapter?.selectTime(position)
        requireView().findViewById<TextViewWithFont>(R.id.text_view_location).setTextMutiLanguage(
                "${timeDoctorModel.BranchTh} ${timeDoctorModel.locationTh}", "${timeDoctorModel.BranchEn} ${timeDoctorModel.locationEn}")
    }
}
