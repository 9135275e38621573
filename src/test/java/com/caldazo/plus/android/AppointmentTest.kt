/*
 * Drives the app through an AppHarness and its fake backend, across booking by branch or by
 * specialty, doctor search, profiles, favourites, upcoming appointments, reviews and the hand-off
 * to the virtual-hospital library. Each test checks both what the screens show and what the
 * backend's JSON data holds afterwards. appointmentScreen logs a stored user in and opens the
 * appointments tile, and doctorsAt carries on from it through a branch booking to the doctor list.
 * booked writes appointments straight into the backend data, so the app meets times that are
 * already taken, whether before a flow starts or part-way through it.
 */
package com.caldazo.plus.android

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.ui.appointment.AppointmentActivity
import com.caldazo.plus.android.ui.bookingappointment.BookingAppointmentActivity
import com.caldazo.plus.android.ui.bookingappointmentdoctor.BookingAppointmentDoctorActivity
import com.caldazo.plus.android.ui.favorites.FavoritesActivity
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.makenewappointment.MakeNewAppointmentActivity
import com.caldazo.plus.android.ui.myappointment.MyAppointmentActivity
import com.caldazo.plus.android.ui.payment.PaymentActivity
import com.caldazo.plus.android.ui.review.ReviewActivity
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.ShowSearchDoctorActivity
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.ui.summaryappointment.SummaryAppointmentActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.valrorel.caldazo_plus.ui.pin.MainPinActivity
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

/** Booking by date and branch or by specialty, finding a doctor, doctor profile, favourites, my appointments, review, virtual hospital. */
@RunWith(RobolectricTestRunner::class)
class AppointmentTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts with its own harness,
     * fake server and preferences.
     */
    private val app = AppHarness()

    /** Monday of the week the calendar shows after "next week": the day the tests book. */
    private val monday = LocalDate.now().plusDays(7).with(DayOfWeek.MONDAY)

    /**
     * Runs after every test, pass or fail, so no activity or server state carries into the next
     * test.
     */
    @After
    fun close() = app.close()

    /**
     * Reads the backend's appointment list at the moment of the call, so an assertion sees
     * whatever a confirm step has just written.
     */
    private fun appointments() = app.server.data().getAsJsonArray("appointments").map { it.asJsonObject }

    /**
     * Favourite doctor ids stored for patient 1000001, the unique id the stored user is logged in
     * as.
     */
    private fun favorites() = app.server.data().getAsJsonObject("patients").getAsJsonObject("1000001").getAsJsonArray("favorites").map { it.asString }

    /**
     * Puts an appointment for patient 1000001 straight into the backend, as if it had been booked
     * elsewhere; the date is stored in LocalDate's ISO form, year-month-day.
     */
    private fun booked(drId: String, date: LocalDate, time: String) = app.server.data().getAsJsonArray("appointments").add(JsonObject().apply {
        addProperty("UniqueID", "1000001"); addProperty("drId", drId); addProperty("date", date.toString()); addProperty("time", time)
    })

    /**
     * The userguid preference must be set before launch so that start-up logs this user in;
     * settle(2) carries the app past the splash screen to home.
     */
    private fun appointmentScreen() = app.pref("userguid", SOMCHAI).launch().settle(2).click("linearLayoutAppointment")

    /** Booking by branch up to the doctors of the first specialty, on Monday next week. */
    private fun doctorsAt(branch: String, timeOfDay: String) = appointmentScreen()
            .click("textViewMakeNewAppointment").click("textViewBranch")
            .click(branch).click(timeOfDay).click("textViewNextWeek").day(0)
            .click("buttonNext").item("recyclerView", 0)

    /**
     * Taps the index-th child of the week calendar, where 0 is the first day shown, then settles
     * so the tap's work finishes before the next step.
     */
    private fun AppHarness.day(index: Int) = apply { (view("weekCalendar") as ViewGroup).getChildAt(index).performClick(); settle() }

    /**
     * Searches only the time cells currently laid out in the list; single fails the test if no
     * cell, or more than one, shows the text.
     */
    private fun AppHarness.time(text: String) = (view("recyclerViewTime") as ViewGroup).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.textViewTime)!! }.single { it.text == text }
    }

    /**
     * The last dialog shown anywhere in the test; the cast fails when that dialog is not an
     * AppCompat AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Text of the latest dialog's message; the !! fails the test when the dialog has no message
     * view.
     */
    private fun message() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun assertOn(type: Class<out Activity>) = assertEquals(type, app.activity.javaClass)

    private fun assertShows(vararg texts: String) = app.shows(*texts)

    @Test
    fun bookByDateBranchAndTimeOfDay() {
        // With the morning chosen, only morning slots may be listed, which is why the 13:00
        // afternoon slot must be absent.
        doctorsAt("buttonSukhumvit", "buttonMorning")
        assertOn(BookingAppointmentDoctorActivity::class.java)
        assertShows("Anan Suksai", "09:00", "09:30", "10:00")
        assertFalse(app.texts().contains("13:00"))
        // Books the first free time listed, 09:00.
        app.click("buttonMakeAppointment")
        assertOn(SummaryAppointmentActivity::class.java)
        // The summary writes the date as day/month/year with no zero padding, so the 5th of month
        // 2 starts as 5/2/.
        assertShows("${monday.dayOfMonth}/${monday.monthValue}/${monday.year}", "09:00", "Internal Medicine", "Caldazo Sukhumvit", "Counter 3")
        app.click("buttonConfirmAppointment")
        // single fails unless the confirm stored exactly one appointment.
        val a = appointments().single()
        assertEquals(listOf("1000001", "D001", monday.toString(), "09:00"), listOf("UniqueID", "drId", "date", "time").map { a.get(it).asString })
        // Closes the confirmation that follows a successful booking.
        app.click("button")
        assertOn(ReviewActivity::class.java)   // the appointments screen under the booking is made anew: the old one leaving asks for a review
        // Back leaves the review and returns to the newly made appointments screen.
        app.back().click("textViewMyAppointment")
        assertOn(MyAppointmentActivity::class.java)
        assertShows("Anan Suksai", "Caldazo Sukhumvit", "09:00")
    }

    @Test
    fun aTakenTimeIsSkippedAndATimeTakenMeanwhileIsRefused() {
        // 09:30 is taken before the doctor list loads, so the app should know about it from the
        // start.
        booked("D001", monday, "09:30")
        doctorsAt("buttonSukhumvit", "buttonMorning")
        assertFalse(app.time("09:30").isEnabled)
        // From the preselected 09:00, "next" moves to 10:00 and passes over the disabled 09:30.
        app.click("next").click("buttonMakeAppointment")
        assertShows("10:00")
        // 10:00 is taken after the summary is already showing, so the clash only shows up when the
        // confirm reaches the server.
        booked("D001", monday, "10:00")
        app.click("buttonConfirmAppointment")
        assertOn(SummaryAppointmentActivity::class.java)
        assertEquals("This time is not available", ShadowToast.getTextOfLatestToast())
        // Two entries means just the two seeded appointments: the refused booking stored nothing.
        assertEquals(2, appointments().size)
    }

    @Test
    fun noDoctorFreeOffersTheCallCenter() {
        // No doctor at this branch has a free time, so the app offers a dialog whose positive
        // button shows the call-center number.
        doctorsAt("buttonThonburi", "buttonAnyTime")
        assertEquals("No free time found. Please call the call center.", message())
        assertEquals("02-000-1000", dialog().getButton(DialogInterface.BUTTON_POSITIVE).text)
    }

    @Test
    fun bookBySpecialtyFirst() {
        // The specialty path picks the disease first and the branch and date afterwards.
        appointmentScreen().click("textViewMakeNewAppointment").click("textViewDisease")
        assertOn(MakeNewAppointmentActivity::class.java)
        // Row 1 is the second specialty, which the next screen shows as Pediatrics.
        app.item("recyclerView", 1)
        assertOn(BookingAppointmentActivity::class.java)
        assertShows("Pediatrics")
        app.click("buttonSukhumvit").click("textViewNextWeek").day(0).click("buttonNext")
        assertShows("Busaba Rakdee", "08:30")
        app.click("buttonMakeAppointment").click("buttonConfirmAppointment")
        val a = appointments().single()
        // Booking from a specialty also stores the specialty code with the appointment.
        assertEquals(listOf("D002", monday.toString(), "08:30", "PED"), listOf("drId", "date", "time", "diseaseCode").map { a.get(it).asString })
    }

    @Test
    fun findADoctorByNameDepartmentAndSiteAndBookFromTheirDates() {
        // Narrows the search by the name text and by the second entry of both the department and
        // the site lists.
        appointmentScreen().click("editTextSearchDoctor").type("editTextSearch", "chai")
                .click("editTextDepartment").item("recyclerView", 1)
                .click("editTextHospitalSite").item("recyclerView", 1)
                .click("buttonDone")
        assertOn(ShowSearchDoctorActivity::class.java)
        // The search results put the first and last names on separate lines.
        assertShows("Chai\nMankong")
        app.item("recyclerView", 0)
        assertOn(SelectDoctorFromSearchActivity::class.java)
        // Confirms the date reached with "next" and the time the screen preselects, with no
        // further choice.
        app.click("next").click("button_next").click("buttonConfirmAppointment")
        val a = appointments().single()
        assertEquals("D003", a.get("drId").asString)
        // Chai works Tuesday, Thursday, Saturday and Sunday, 10:00 to 11:00; "next" skips to his second free date
        val free = (0L..13L).map { LocalDate.now().plusDays(it) }
                .filter { it.dayOfWeek.value in listOf(2, 4, 6, 7) && (it != LocalDate.now() || LocalTime.now() < LocalTime.of(11, 0)) }
        // Example: on a Tuesday before 11:00 the list starts with today and then Thursday, so the
        // expected date is that Thursday; after 11:00 today drops out and it becomes Saturday.
        assertEquals(free[1].toString(), a.get("date").asString)
    }

    @Test
    fun searchWithoutMatchSaysNotFound() {
        // No doctor matches this text, so the not-found label must be the one that shows.
        appointmentScreen().click("editTextSearchDoctor").type("editTextSearch", "nobody").click("buttonDone")
        assertEquals(View.VISIBLE, app.view("textViewNotFound").visibility)
    }

    @Test
    fun doctorProfileFromMyAppointmentsOffersBooking() {
        // The seeded appointment gives the upcoming list a row 0 for doctor D001.
        booked("D001", monday, "09:30")
        appointmentScreen().click("textViewMyAppointment").item("recyclerView", 0)
        assertOn(ViewProfileDoctorActivity::class.java)
        assertShows("Anan\nSuksai", "Doctor of Medicine")
        // Booking from the profile skips the branch and specialty choice and opens that doctor's
        // dates.
        app.click("buttonBookingAppointment")
        assertOn(SelectDoctorFromSearchActivity::class.java)
        assertShows("Anan\nSuksai")
    }

    @Test
    fun doctorProfileWithinABookingOffersNoSecondBooking() {
        // A profile opened from inside a booking has to hide its own booking button.
        doctorsAt("buttonSukhumvit", "buttonAnyTime").click("buttonViewProfile")
        assertOn(ViewProfileDoctorActivity::class.java)
        assertShows("Anan\nSuksai")
        assertEquals(View.GONE, app.view("buttonBookingAppointment").visibility)
    }

    @Test
    fun myUpcomingAppointments() {
        // With no appointments at all, the upcoming list shows its not-found label.
        appointmentScreen().click("textViewMyAppointment")
        assertEquals(View.VISIBLE, app.view("textViewNotFound").visibility)
        app.back()
        // An appointment three days in the past must not be listed among the upcoming ones.
        booked("D003", LocalDate.now().minusDays(3), "10:00")
        booked("D001", monday, "09:30")
        app.click("textViewMyAppointment")
        // The list pads the day of the month to two digits, so the 5th shows as 05.
        assertShows("Anan Suksai", "Caldazo Sukhumvit", "09:30", "%02d".format(monday.dayOfMonth))
        assertEquals(View.GONE, app.view("textViewNotFound").visibility)
        assertFalse(app.texts().contains("Chai Mankong"))
    }

    @Test
    fun favouritesAddRemoveAndList() {
        // The seeded favourites already hold one doctor, so the list opens with a row in it.
        appointmentScreen().click("textViewFavoriteAppointment")
        assertOn(FavoritesActivity::class.java)
        assertShows("Anan\nSuksai")
        // Removing the only favourite empties the backend's list and hides the list view.
        app.item("recyclerView", 0).click("buttonRemove")
        assertEquals(emptyList<String>(), favorites())
        assertEquals(View.GONE, app.view("recyclerView").visibility)
        // Back on the appointments screen, this finds the doctor by name, opens the result and
        // marks it as a favourite.
        app.back().click("editTextSearchDoctor").type("editTextSearch", "chai").click("buttonDone").item("recyclerView", 0).click("fab_fav")
        assertEquals(listOf("D003"), favorites())
        // Three backs go from the profile to the results, then to the search, then to the
        // appointments screen.
        app.back().back().back().click("textViewFavoriteAppointment")
        assertShows("Chai\nMankong")
        // Booking from a favourite opens that doctor's dates directly.
        app.item("recyclerView", 0).click("buttonMackNewAppointment")
        assertOn(SelectDoctorFromSearchActivity::class.java)
    }

    @Test
    fun leavingTheAppointmentsAsksForAReviewThatTheServerKeeps() {
        // Leaving the appointments screen brings up the review screen in its place.
        appointmentScreen().back()
        assertOn(ReviewActivity::class.java)
        (app.view("rb_review_start") as RatingBar).rating = 4f
        (app.view("rb_recommend_friend") as RatingBar).rating = 5f
        app.type("ed_review_recommend", "Quick and friendly").click("btnReviewConfirm")
        // single fails unless the confirm stored exactly one feedback entry.
        val review = app.server.data().getAsJsonArray("feedback").single().asJsonObject
        // The two ratings are compared as strings, so rating 4 is stored as the text 4.
        assertEquals(listOf(SOMCHAI, "Review", "4", "5", "Quick and friendly"),
                listOf("UserGUID", "system", "rating", "Feedback", "Message").map { review.get(it).asString })
        // Once the review is confirmed, the review screen is no longer in front.
        assertFalse(app.activity is ReviewActivity)
    }

    @Test
    fun turningTheScreenAsksForNoReviewAndClosesTheChooserItsCallerLeft() {
        // Recreating the activity acts like turning the screen while the chooser opened by "make
        // new appointment" is still showing.
        appointmentScreen().click("textViewMakeNewAppointment").activity.recreate()
        // Lets the recreated activity finish starting before the checks.
        app.settle()
        assertOn(AppointmentActivity::class.java)
        // A single window means the chooser dialog closed together with the old activity and no
        // review screen came up.
        assertEquals(1, app.windows().size)
    }

    @Test
    fun leavingThePaymentsAsksForAReview() {
        app.pref("userguid", SOMCHAI).launch().settle(2).click("linearLayoutPayment")
        // Taps the six numbered key views in order; the payment screen is expected only after all
        // six.
        listOf("textView1", "textView2", "textView3", "textView4", "textView5", "textView6").forEach { app.click(it) }
        assertOn(PaymentActivity::class.java)
        app.back()
        assertOn(ReviewActivity::class.java)
    }

    @Test
    fun virtualHospitalStartsTheLibraryWithTheProfile() {
        // Uses performClick instead of app.click, because the screen that starts belongs to a
        // library and not to this app.
        appointmentScreen().view("textViewVirtualAppointment").performClick()
        // Runs the pending main-thread work so that the start request gets recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the most recent start request off the application's recorded list.
        val started = shadowOf(app.app).nextStartedActivity
        assertEquals(MainPinActivity::class.java.name, started.component!!.className)
        val user = started.getParcelableExtra<UserModelVirtualHospital>("bundle_user_model_virtualhospital")!!
        // The profile is compared with equals, so every field must match, including the empty
        // ones, in constructor order.
        assertEquals(UserModelVirtualHospital("Somchai", "Jaidee", "1980-04-12", "", "0812345678", "1101700230708", "", ""), user)
    }

    @Test
    fun aGuestIsAskedToLogInBeforeBooking() {
        // Set before launch, with no userguid stored, so the app runs as a guest and booking has
        // to ask for a login.
        MainActivity.checkWelcome = 1
        app.launch().settle(2).click("linearLayoutAppointment").click("textViewMakeNewAppointment")
        assertOn(AppointmentActivity::class.java)
        // Accepting the login prompt leads to the intro's last page.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertOn(IntroLastPageActivity::class.java)
    }

    @Test
    fun withoutAHospitalNumberBookingIsRefused() {
        // Clears the sites of the second stored account before logging in with NINA.
        app.server.data().getAsJsonArray("accounts")[1].asJsonObject.add("sites", JsonArray())
        app.pref("userguid", NINA).launch().settle(2).click("linearLayoutAppointment").click("textViewMakeNewAppointment")
        assertOn(AppointmentActivity::class.java)
        assertEquals(app.app.getString(R.string.msgDialogWithoutHn), message())
    }

    @Test
    fun aSiteWithoutAHospitalNumberIsRefusedBookingToo() {
        // Keeps the site but blanks its hospital number, which must be refused with the same
        // message.
        app.server.data().getAsJsonArray("accounts")[1].asJsonObject.getAsJsonArray("sites")[0].asJsonObject.addProperty("hn", "")
        app.pref("userguid", NINA).launch().settle(2).click("linearLayoutAppointment").click("textViewMakeNewAppointment")
        assertEquals(app.app.getString(R.string.msgDialogWithoutHn), message())
    }

    @Test
    fun aDoctorWithoutFreeDatesOffersACallAndNoOtherDate() {
        // The third stored doctor gets no free days; the search for chai that follows opens that
        // doctor.
        app.server.data().getAsJsonArray("doctors")[2].asJsonObject.add("days", JsonArray())
        appointmentScreen().click("editTextSearchDoctor").type("editTextSearch", "chai").click("buttonDone").item("recyclerView", 0)
        assertOn(SelectDoctorFromSearchActivity::class.java)
        // With no dates to offer, the doctor screen opens with a call dialog.
        assertEquals("02-000-1000", dialog().getButton(DialogInterface.BUTTON_POSITIVE).text)
        // Back closes the dialog, and the month shown is kept for comparison.
        val month = (app.back().view("text_view_month") as TextView).text.toString()
        app.click("previous")
        // With no free dates, previous must leave the month as it was.
        assertEquals(month, (app.view("text_view_month") as TextView).text.toString())
    }

    /**
     * The userguid values that choose which stored account start-up logs in as.
     */
    companion object {
        const val SOMCHAI = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"
        const val NINA = "c52e0b7f-8a90-4d3c-a1f4-6e2b9d0c7f22"
    }
}
