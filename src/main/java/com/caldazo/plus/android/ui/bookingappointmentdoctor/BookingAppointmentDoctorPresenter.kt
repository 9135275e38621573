/*
 * Keeps the state of the doctor-and-time booking screen: the search choices read from the extras,
 * the doctors of the last reply, and which doctor and free time are selected. getDoctor loads the
 * doctors and selects the first one, which shows its times and selects its first free time. The
 * arrows and taps move the time only between free slots. clickSummaryAppointment and
 * clickViewProfileDoctor pack the current selection into a bundle for the next screen, and
 * clickFav hands the favourite toggle to clickFavorite along with the view's calls.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone
import com.caldazo.plus.android.utility.PreferencesMange
import org.parceler.Parcels

class BookingAppointmentDoctorPresenter : Presenter<BookingAppointmentDoctorContract.View>(), BookingAppointmentDoctorContract.Presenter {

    private var view: BookingAppointmentDoctorContract.View? = null
    /**
     * The lateinit fields are set only in initialize, and any call that reads one before then
     * throws.
     */
    private lateinit var diseaseDataRespone: DiseaseDataRespone
    private lateinit var dateSelect: String
    private lateinit var timeSelect: String
    private lateinit var branchNo: String
    private var type: String? = null
    /**
     * Replaced by each getDoctor reply, and doctorPosition indexes this list.
     */
    private var doctors: List<DoctorModel> = listOf()
    private var doctorPosition = 0
    /**
     * Null while the current doctor has no chosen free time, and clickSummaryAppointment then does
     * nothing.
     */
    private var timePosition: Int? = null

    override fun initialize(extras: Bundle?) {
        super.initialize(extras)
        // Set by the specialty grid and the branch/date/time calendar
        diseaseDataRespone = Parcels.unwrap(extras!!.getParcelable("modelMakeNewAppointment"))
        // A missing string makes !! throw, so all three keys must be in the extras. type may be
        // absent.
        dateSelect = extras.getString("dateSelect")!!
        timeSelect = extras.getString("timeSelect")!!
        branchNo = extras.getString("branchNo")!!
        type = extras.getString("type")
    }

    override fun attachView(view: BookingAppointmentDoctorContract.View) {
        this.view = view
    }

    override fun detachView(view: BookingAppointmentDoctorContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun getDoctor() {
        view!!.showLoading()
        view!!.showDate(dateSelect)
        // A user without login data sends an empty id.
        BookingAppointmentDoctorService().loadApiGetAppointmentList(MyApplication.loginDataResult?.uniqueId ?: "",
                diseaseDataRespone.diseaseCode, dateSelect, timeSelect, branchNo, {
            view!!.hideLoading()
            doctors = it.Data
            if (doctors.isEmpty()) {
                // No doctor has a time then: the hospital is to be called instead
                view!!.showDialogCallDoctor(it.telephoneEn ?: it.telephoneTh, it.messageEn, it.messageTh)
            } else {
                view!!.showDoctor(it)
                // Runs only for a non-empty list, so index 0 exists.
                clickSelectDoctor(0)
            }
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it, {})
        })
    }

    override fun clickSelectDoctor(position: Int) {
        doctorPosition = position
        val doctorModel = doctors[position]
        view!!.showSelectDoctor(position, doctorModel, diseaseDataRespone.diseaseEn, diseaseDataRespone.diseaseTh)
        // "true" in any case shows the filled star. Anything else, including null, shows the empty
        // one.
        if (doctorModel.Favorites.equals("true", true)) {
            view!!.showFav()
        } else {
            view!!.showunFav()
        }
        getTimeDoctor(position)
    }

    override fun getTimeDoctor(position: Int) {
        // A doctor without a time list shows an empty list.
        val times = doctors[position].time ?: listOf()
        view!!.showTimeDoctor(times)
        // The first free time is chosen until another is tapped
        timePosition = null
        // For example, freelot false, false, true selects index 2. With no free slot nothing is
        // selected and timePosition stays null.
        val free = times.indexOfFirst { it.freelot == true }
        if (free >= 0) {
            clickSelectTime(free, times[free].time)
        }
    }

    override fun clickSelectTime(position: Int, time: String?) {
        // Taken times still report taps; they cannot be chosen
        if (doctors[doctorPosition].time?.get(position)?.freelot == true) {
            timePosition = position
            view!!.showSelectTime(position)
        }
    }

    override fun clickpreviousTime(position: Int) {
        val times = doctors[doctorPosition].time ?: return
        // Searches from the slot before position down to 0 and takes the first free one. From 3
        // with free slots at 0 and 2, it picks 2. From 0 the range is empty.
        val previous = (position - 1 downTo 0).firstOrNull { times[it].freelot == true } ?: return
        clickSelectTime(previous, times[previous].time)
    }

    override fun clickNextTime(position: Int) {
        val times = doctors[doctorPosition].time ?: return
        // Searches upward from position + 1. With free slots at 1 and 5 in six times, it picks 5
        // from 1, and from 5 the range is empty.
        val next = (position + 1 until times.size).firstOrNull { times[it].freelot == true } ?: return
        clickSelectTime(next, times[next].time)
    }

    override fun clickSummaryAppointment() {
        // Booking needs a logged-in user, and this is checked before anything else.
        if (PreferencesMange().getInstance().getUserguId().isBlank()) {
            view!!.showPleaseLogin()
            return
        }
        val position = timePosition ?: return
        val doctorModel = doctors[doctorPosition]
        val timeDoctorModel = doctorModel.time!![position]
        val bundle = Bundle()
        bundle.putParcelable("doctorModel", Parcels.wrap(doctorModel))
        bundle.putParcelable("timeDoctorModel", Parcels.wrap(timeDoctorModel))
        bundle.putParcelable("diseaseDataRespone", Parcels.wrap(diseaseDataRespone))
        bundle.putString("dateSelect", dateSelect)
        // The time is sent both inside timeDoctorModel and on its own.
        bundle.putString("doctorTimeSelect", timeDoctorModel.time)
        bundle.putString("type", type)
        view!!.gotoSummaryAppointment(bundle)
    }

    override fun clickViewProfileDoctor() {
        if (doctors.isEmpty()) {
            return
        }
        val bundle = Bundle()
        bundle.putString("docId", doctors[doctorPosition].drCode)
        bundle.putParcelable("diseaseDataRespone", Parcels.wrap(diseaseDataRespone))
        view!!.gotoViewProfileDoctor(bundle)
    }

    override fun clickFav(doctorModel: DoctorModel?) {
        if (doctorModel == null) {
            return
        }
        val view = view!!
        // The setter writes the new state into the same model held in doctors, so a later
        // clickSelectDoctor on that doctor shows the new star.
        clickFavorite(doctorModel.drCode, doctorModel.Favorites, { doctorModel.Favorites = it }, view::showPleaseLogin,
                view::msgDialogWithoutHn, view::showDialogLoading, view::hideDialogLoading, view::showFav, view::showunFav)
    }
}
