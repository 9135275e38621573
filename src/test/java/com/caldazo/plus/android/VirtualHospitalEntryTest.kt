/*
 * Robolectric tests that go through the virtual-hospital entry as a user would. MainPinActivity is
 * started with a patient model, then the update prompt, agreement dialog, site choice, suggestion
 * dialog and PIN pad are tapped through until the app moves on to device pairing or the video
 * call; the forgot-PIN and welcome screens get their own checks. Each test works on its own
 * AppHarness, reading and editing the JSON data of its server to check what the app stored and to
 * set up cases such as an online device. Remote config values are put in system properties named
 * remoteconfig. plus the key and fetched at once, with the server base set before each test.
 * atLocalHour moves the default time zone, and close undoes both changes after each test.
 */
package com.caldazo.plus.android

import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.StateListDrawable
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.agreenment.DialogAgreenment
import com.valrorel.caldazo_plus.customs.dialog.UltimateCricleButton
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.forgot.ForgotActivity
import com.valrorel.caldazo_plus.ui.loginpin.LoginPinActivity
import com.valrorel.caldazo_plus.ui.pin.MainPinActivity
import com.valrorel.caldazo_plus.ui.pin.firststep.SetupPinFirstStepFragment
import com.valrorel.caldazo_plus.ui.pin.loginstep.LoginPinStepFragment
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import com.valrorel.caldazo_plus.ui.register.RegisterActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.ui.welcome.WelcomeActivity
import com.valrorel.caldazo_plus.utils.HawkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.TimeZone

/** Entering the virtual hospital from the app, the update prompt, the PIN, forgot PIN, welcome. */
@RunWith(RobolectricTestRunner::class)
class VirtualHospitalEntryTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own harness and
     * server data; close releases it.
     */
    private val app = AppHarness()
    /**
     * Read when the instance is made, before any test calls atLocalHour, so close can put the real
     * zone back for the next test.
     */
    private val zone = TimeZone.getDefault()
    /**
     * The hospital number the tests expect the server data to give the default patient; it is
     * matched in tytoPatients and against the intent_hn extras.
     */
    private val hn = "11-20-000001"

    /**
     * The harness server's url() ends in a slash, as the URLs built below by appending paths to it
     * show, so the base is stored without it.
     */
    @Before
    fun serverBase() = remoteConfig("vh_server_base" to app.server.url().trimEnd('/'))

    @After
    fun close() {
        app.close()
        // atLocalHour changes the JVM-wide default zone, which would otherwise carry into later
        // tests.
        TimeZone.setDefault(zone)
        // With no values, remoteConfig clears every remoteconfig. property and fetches again, so a
        // forced update set by one test does not reach the next.
        remoteConfig()
    }

    @Test
    fun newPatientAcceptsPicksSiteReadsSuggestionAndSetsPin() {
        // Fixing the local hour keeps the sites' opening hours from depending on when the test
        // runs.
        atLocalHour(9)   // Chonburi is open
        enter()
        // The agreement page comes from the server base set in serverBase, in English.
        assertEquals(app.server.url() + "agreement/agreement.html?lang=en",
                shadowOf(agreement().requireView().findViewById<WebView>(R.id.wv_agreenment)).lastLoadedUrl)
        // click returns the harness, so taps chain; buttonSCH is the site whose stored id is 2.
        app.click("btn_agreenment_accept").click("buttonSCH").click("buttonConfirm")
        assertEquals(2, HawkUtils().getHospitalSiteId())
        (app.view("cb_suggestion_dont_show") as CheckBox).isChecked = true
        app.click("btn_suggestion_confirm")
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })   // nothing covers the PIN pad
        assertTrue(app.texts().contains("Set a 6-digit PIN"))
        // The first entry of the PIN moves on to the confirm step; the second, equal entry
        // completes the setup.
        pin("123456")
        assertTrue(app.texts().contains("Enter the PIN again"))
        pin("123456")
        // The server keeps the hash in its single vhUsers record; aDifferentSecondPinStartsOver
        // shows it stays empty until both entries agree.
        assertTrue(vhUser().get("HashedPassword").asString.isNotEmpty())
        assertEquals(DevicePairActivity::class.java, app.activity.javaClass)
        assertEquals(hn, app.activity.intent.getStringExtra("intent_hn"))
    }

    @Test
    fun onlyTheLastSiteTappedIsHighlighted() {
        // Two different sites are tapped before confirming, to check that the selection moves
        // rather than adds.
        enter().click("btn_agreenment_accept").click("buttonSTH").click("buttonSNH")
        assertTrue(app.view("buttonSNH").isSelected)
        assertFalse(app.view("buttonSTH").isSelected)
        // A selector background lets the selected state show; each of the three site buttons
        // checked here has one.
        assertTrue(listOf("buttonSNH", "buttonSTH", "buttonSCH").all { app.view(it).background is StateListDrawable })
        app.click("buttonConfirm")
        assertEquals(6, HawkUtils().getHospitalSiteId())   // Srinakarin's own id, not Sukhumvit's 1
    }

    @Test
    fun pinLogInRefusesAWrongPin() {
        // setPinOnce runs a full setup with the suggestion turned off, so the entry below reaches
        // the login step straight after the site is confirmed.
        setPinOnce()
        enter().click("btn_agreenment_accept").click("buttonConfirm")
        assertTrue(currentStep() is LoginPinStepFragment)   // the suggestion was not to be shown again
        // A wrong PIN is refused with a toast and the login step stays; the right PIN then still
        // gets through.
        pin("111111")
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast())
        assertTrue(currentStep() is LoginPinStepFragment)
        pin("123456")
        assertEquals(DevicePairActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun aDifferentSecondPinStartsOver() {
        // Stops at the first PIN step, with the suggestion already dismissed.
        enterToPinSetUp()
        pin("123456")
        pin("654321")
        // A second entry that differs is refused, the pad goes back to the first step and no hash
        // is stored.
        assertEquals(app.app.getString(R.string.setup_pin_not_match), ShadowToast.getTextOfLatestToast())
        assertTrue(currentStep() is SetupPinFirstStepFragment)
        assertEquals("", vhUser().get("HashedPassword").asString)
    }

    @Test
    fun aPairedDeviceGoesStraightToTheCall() {
        setPinOnce()
        // Marks the patient's device as online in the server data, which makes the login skip
        // pairing.
        app.server.data().getAsJsonArray("tytoPatients").first { it.asJsonObject.get("HN").asString == hn }.asJsonObject.addProperty("isDeviceOnline", true)
        enter().click("btn_agreenment_accept").click("buttonConfirm")
        // Without settling, the started VideoCallActivity is only recorded, so its intent can be
        // read from nextStartedActivity.
        pin("123456", settle = false)
        val call = shadowOf(app.app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        assertEquals(hn, call.getStringExtra("intent_hn"))
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun decliningTheAgreementLeaves() {
        // The entry activity is kept so that its own state can be checked once the reject has been
        // handled.
        val entry = enter().activity
        app.click("btn_agreenment_reject")
        assertTrue(entry.isDestroyed)
    }

    @Test
    fun sitesOutsideTheirHoursCannotBeChosen() {
        // At 9 local time Sriracha has opened but China Town has not, so only its button is
        // disabled among those checked.
        atLocalHour(9)
        enter().click("btn_agreenment_accept")
        assertTrue(app.view("buttonSSH").isEnabled)    // Sriracha 9-16
        assertFalse(app.view("buttonSCT").isEnabled)   // China Town 10-14
        assertTrue(app.view("buttonSCH").isEnabled)    // Chonburi 8-17
        assertTrue(app.view("buttonSVH").isEnabled)
    }

    @Test
    fun aPatientWithoutHospitalRecordIsTold() {
        // A national ID for which the server data holds no hospital record.
        enter(nationalId = "3-1000-00000-00-1")
        // The suggestion is not turned off here, so it shows and is confirmed before the PIN step
        // would come.
        app.click("btn_agreenment_accept").click("buttonConfirm").click("btn_suggestion_confirm")
        assertEquals(app.app.getString(R.string.pin_patient_not_found), (app.view("tv_pin_into") as TextView).text.toString())
        // No PIN step is put into the container; only the not-found text is shown.
        assertTrue(currentStep() == null)
    }

    @Test
    fun aForcedUpdateOnlyOffersTheStore() {
        // vh_server_base is given again because remoteConfig clears every value it is not passed.
        remoteConfig("vh_server_base" to app.server.url().trimEnd('/'), "vh_version_code" to "9", "vh_version_name" to "1.0.9", "vh_force_update" to "true")
        enter()
        assertTrue(app.texts().containsAll(listOf("A new version is available", "1.0.9", "Update")))
        // A forced update offers no way to put it off.
        assertFalse(app.texts().contains("Later"))
        app.view("dialog_alert_confirm").performClick()
        // Confirming opens this package's store page through a market URI and closes the entry.
        assertEquals("market://details?id=" + app.app.packageName, shadowOf(app.app).nextStartedActivity.data.toString())
        assertTrue(app.activity.isFinishing)
    }

    @Test
    fun aSkippableUpdateCanBeSkipped() {
        remoteConfig("vh_server_base" to app.server.url().trimEnd('/'), "vh_version_code" to "9", "vh_version_name" to "1.0.9", "vh_force_update" to "false")
        // Skipping the optional update leaves the entry running, and the agreement dialog comes
        // next.
        enter().click("dialog_alert_cancel")
        assertFalse(app.activity.isFinishing)
        assertTrue(agreement().dialog!!.isShowing)
    }

    @Test
    fun forgotPinAsksForTheCode() {
        // The forgot link on the PIN login screen opens the OTP screen with its field focused.
        start(LoginPinActivity::class.java).click("tv_login_forgot")
        assertEquals(ForgotActivity::class.java, app.activity.javaClass)
        assertTrue(app.texts().contains("Verify OTP"))
        assertTrue(app.view("pv_verify_otp_pinview").isFocused)
    }

    @Test
    fun welcomeGoesOnToRegisterOnceTheAgreementIsAccepted() {
        start(WelcomeActivity::class.java)
        // The terms text is drawn with the underline paint flag set.
        assertTrue((app.view("tv_welcome_terms") as TextView).paintFlags and Paint.UNDERLINE_TEXT_FLAG != 0)
        app.click("btn_welcome_continue_using")
        // Continuing does not leave the welcome screen; the agreement has to be accepted first.
        assertEquals(WelcomeActivity::class.java, app.activity.javaClass)
        (app.activity as DialogAgreenment.OnClickAgreenment).onListenerClick(DialogAgreenment.ListenerTypes.ACCEPT)
        // The accept is sent through the activity's OnClickAgreenment callback; settling then
        // brings up the screen it starts.
        app.settle()
        assertEquals(RegisterActivity::class.java, app.activity.javaClass)
    }

    // ---- helpers ----

    /** Starts the module as the app's virtual-hospital button does (AppointmentFragment.gotoVirtualhospital). */
    private fun enter(nationalId: String = "1101700230708") = start(MainPinActivity::class.java) {
        // The sixth argument is the national ID, which decides whether the server data knows the
        // patient; the other fields stay fixed.
        putExtra("bundle_user_model_virtualhospital",
                UserModelVirtualHospital("Somchai", "Jaidee", "1980-04-12", "", "081-234-5678", nationalId, "", ""))
    }

    private fun start(type: Class<*>, extras: Intent.() -> Unit = {}) = app.apply {
        // Inside apply, app is the harness's own context rather than an activity, and starting an
        // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras))
        settle()
    }

    /**
     * Accepts the agreement, confirms a site without tapping one, turns the suggestion off and
     * confirms it, ending on the first PIN step.
     */
    private fun enterToPinSetUp() = enter().click("btn_agreenment_accept").click("buttonConfirm").apply {
        (view("cb_suggestion_dont_show") as CheckBox).isChecked = true
        click("btn_suggestion_confirm")
    }

    /**
     * Sets the PIN 123456 for the default patient, leaving a stored hash in the server data.
     */
    private fun setPinOnce() {
        enterToPinSetUp()
        pin("123456")
        pin("123456")
    }

    /** Taps the keys of the PIN pad. */
    private fun pin(digits: String, settle: Boolean = true) {
        // The pad is looked up again for each digit, and only a visible key with that digit as
        // text counts; first throws when no key matches.
        digits.forEach { d ->
            val pad = app.view("recycle_view") as RecyclerView
            (0 until pad.childCount).map { pad.getChildAt(it).findViewById<UltimateCricleButton>(R.id.btn_button)!! }
                    .first { it.visibility == View.VISIBLE && it.getText() == d.toString() }.performClick()
        }
        // settle = false only idles the main looper, so an activity started by the last key is
        // recorded but not brought up.
        if (settle) app.settle() else shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * single fails unless exactly one agreement dialog fragment is attached.
     */
    private fun agreement() = (app.activity as MainPinActivity).supportFragmentManager.fragments.filterIsInstance<DialogAgreenment>().single()

    /**
     * The PIN step shown in the container, or null when there is none.
     */
    private fun currentStep() = (app.activity as MainPinActivity).supportFragmentManager.findFragmentById(R.id.fl_container)

    /**
     * Assumes the server holds exactly one virtual-hospital user, the one these tests create.
     */
    private fun vhUser() = app.server.data().getAsJsonArray("vhUsers").single().asJsonObject

    /** Moves the default time zone so that the clock reads the given local hour. */
    private fun atLocalHour(hour: Int) {
        // The offset is the wanted hour minus the UTC hour, wrapped into 0..23 and made a GMT zone
        // from -11 to +12: at 03 UTC, hour 9 gives (9-3+24)%24 = 6, so GMT+6; at 20 UTC it gives
        // 13, above 12, so GMT-11, and 20-11 = 9. Minutes stay those of UTC.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        val offset = (hour - utc + 24) % 24
        TimeZone.setDefault(TimeZone.getTimeZone("GMT" + if (offset > 12) "-${24 - offset}" else "+$offset"))
    }

    /** Remote config values as the server would give them, fetched at once. */
    private fun remoteConfig(vararg values: Pair<String, String>) {
        // Drops every remoteconfig. property left from earlier calls, so only the values given now
        // are set.
        System.getProperties().stringPropertyNames().filter { it.startsWith("remoteconfig.") }.forEach { System.clearProperty(it) }
        values.forEach { System.setProperty("remoteconfig." + it.first, it.second) }
        FirebaseRemoteConfig.getInstance().apply {
            // A zero minimum interval lets this fetch go through at once instead of being held
            // back by the default time between fetches.
            setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
            fetchAndActivate()
        }
    }
}
