/*
 * Drives the booking screen for one doctor: getDoctor loads the free dates and times once, and
 * every date change then goes through selectDate, which takes that date's times from the loaded
 * data, refreshes the calendar, heading and time list, and picks the first free time. clickNext
 * turns the doctor, date and chosen time into the Bundle for the appointment summary. initialize
 * must run first, since doctorSearchModel is lateinit.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.bookingappointmentdoctor.clickFavorite
import com.caldazo.plus.android.ui.bookingappointmentdoctor.DoctorModel
import com.caldazo.plus.android.ui.bookingappointmentdoctor.TimeDoctorModel
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.PreferencesMange
import org.joda.time.DateTime
import org.parceler.Parcels

/**
 * One doctor's free times: the server gives the dates (yyyy-MM-dd) with their times, the calendar picks one date.
 */
class SelectDoctorFromSearchPresenter : Presenter<SelectDoctorFromSearchContract.View>(), SelectDoctorFromSearchContract.Presenter {

    private var view: SelectDoctorFromSearchContract.View? = null
    private lateinit var doctorSearchModel: DoctorSearchModel
    /**
     * Null until the load succeeds; while it is null every date shows no times, and the date
     * arrows and favourite button do nothing.
     */
    private var doctorSearchSelectModel: DoctorSearchSelectModel? = null
    /**
     * Starts as the current moment and is replaced by the first listed date once a load with dates
     * returns.
     */
    private var date = DateTime()
    private var times: List<TimeDoctorModel> = listOf()
    /**
     * Index into times of the chosen free time; null while none is chosen, which makes clickNext
     * stop after its login check.
     */
    private var timePosition: Int? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        doctorSearchModel = Parcels.unwrap(extras!!.getParcelable("doctorSearchModel"))
    }

    override fun attachView(view: SelectDoctorFromSearchContract.View) {
        this.view = view
    }

    override fun detachView(view: SelectDoctorFromSearchContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getDoctor() {
        view!!.showDoctor(doctorSearchModel)
        view!!.showLoading()
        SelectDoctorFromSearchService().loadApi(doctorSearchModel.drId ?: "", MyApplication.loginDataResult?.uniqueId ?: "", {
            view!!.hideLoading()
            doctorSearchSelectModel = it
            // The favourite flag is a string matched to "true" ignoring case; anything else, null
            // included, shows the unfavourite state.
            if (it.Favorites.equals("true", true)) {
                view!!.showFav()
            } else {
                view!!.showunFav()
            }
            if (it.data.isEmpty()) {
                // With no free dates the user is offered a call instead; the English telephone is
                // used, and the Thai one when it is null.
                view!!.showDialogCallDoctor(it.telephoneEn ?: it.telephoneTh, it.messageEn, it.messageTh)
            } else {
                selectDate(DateTime.parse(it.data[0].date))
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun selectDate(date: DateTime) {
        this.date = date
        // Dates are matched as yyyy-MM-dd text, so the time of day in date does not matter; a date
        // missing from the data gives an empty list.
        times = doctorSearchSelectModel?.data?.firstOrNull { it.date == date.toString("yyyy-MM-dd") }?.time ?: listOf()
        view!!.showCalendar(date)
        getMonth(date)
        view!!.showTimeDoctor(times)
        // Reset after the new list is shown, so a position from the previous date is never used
        // with these times.
        timePosition = null
        // For times whose freelot is false, null, true, true, free is 2 and the third time is
        // picked; when none is free, nothing is.
        val free = times.indexOfFirst { it.freelot == true }
        if (free >= 0) {
            clickSelectTime(free)
        }
    }

    override fun getMonth(date: DateTime) {
        val resources = Contextor.getInstance().context.resources
        // Month names come from month_th indexed from zero, so month 1 reads entry 0; the year is
        // yearOfEra plus the integer resource year.
        view!!.showMonthCalendar(resources.getStringArray(R.array.month_th)[date.monthOfYear - 1] + " " +
                (date.yearOfEra + resources.getInteger(R.integer.year)))
    }

    override fun clickPreviousWeek() {
        selectDate(date.minusDays(7))
    }

    override fun clickNextWeek() {
        selectDate(date.plusDays(7))
    }

    // Previous and next step through the dates that have free times
    override fun clickPreviousDate() {
        val dates = doctorSearchSelectModel?.getTimeDate() ?: return
        // The yyyy-MM-dd strings sort the same way as the dates. With an ascending list of the
        // 3rd, 5th and 9th, from the 6th Previous goes to the 5th and Next to the 9th, and from
        // before the 3rd Previous does nothing.
        dates.lastOrNull { it < date.toString("yyyy-MM-dd") }?.let { selectDate(DateTime.parse(it)) }
    }

    override fun clickNextDate() {
        val dates = doctorSearchSelectModel?.getTimeDate() ?: return
        dates.firstOrNull { it > date.toString("yyyy-MM-dd") }?.let { selectDate(DateTime.parse(it)) }
    }

    /**
     * A tap on a taken time leaves timePosition and the highlight as they were.
     */
    override fun clickSelectTime(position: Int) {
        // Taken times still report taps; they cannot be chosen
        if (times[position].freelot == true) {
            timePosition = position
            view!!.showSelectTime(position, times[position])
        }
    }

    override fun clickFav() {
        val model = doctorSearchSelectModel ?: return
        val view = view!!
        // The first lambda writes the new favourite value back into the loaded model, which
        // clickNext also passes on.
        clickFavorite(model.drId, model.Favorites, { model.Favorites = it }, view::showPleaseLogin,
                view::msgDialogWithoutHn, view::showDialogLoading, view::hideDialogLoading, view::showFav, view::showunFav)
    }

    override fun clickViewProfileDoctor() {
        val bundle = Bundle()
        bundle.putString("docId", doctorSearchModel.drId)
        bundle.putParcelable("diseaseDataRespone", Parcels.wrap(disease()))
        view!!.gotoViewProfileDoctor(bundle)
    }

    override fun clickNext() {
        // Login is checked before the time, so a logged-out user is prompted even when no time is
        // picked.
        if (PreferencesMange().getInstance().getUserguId().isBlank()) {
            view!!.showPleaseLogin()
            return
        }
        val time = times[timePosition ?: return]
        val d = doctorSearchModel
        // times is the whole list for the selected date, not only the chosen time; the favourite
        // flag is the current one and may be null.
        val doctorModel = DoctorModel(d.drId ?: "", "${d.fnameEn} ${d.lnameEn}", "${d.fnameTh} ${d.lnameTh}", d.image ?: "",
                time.BranchTh, time.BranchEn, times, d.specialityEn, d.specialityTh, null, null, null, null,
                doctorSearchSelectModel?.Favorites)
        val bundle = Bundle()
        bundle.putParcelable("doctorModel", Parcels.wrap(doctorModel))
        bundle.putParcelable("timeDoctorModel", Parcels.wrap(time))
        bundle.putParcelable("diseaseDataRespone", Parcels.wrap(disease()))
        // Same form as the booking calendar gives
        bundle.putString("dateSelect", "${date.dayOfMonth}/${date.monthOfYear}/${date.yearOfEra}")
        bundle.putString("doctorTimeSelect", time.time)
        view!!.gotoSummaryAppointment(bundle)
    }

    // The doctor's own specialty stands for the department
    private fun disease() = DiseaseDataRespone(null, doctorSearchModel.specialityEn ?: "", doctorSearchModel.specialityTh ?: "", "")
}
