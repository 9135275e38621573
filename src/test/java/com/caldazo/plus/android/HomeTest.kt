/*
 * Checks start-up routing, the forced-update check, the home dashboard, the queue card, VIP,
 * partner portals and push messages, all through an AppHarness and its fake backend. Each test
 * changes the backend's JSON data or a system property before home() launches with a stored
 * userguid, then reads views, dialogs or start requests. The remote-config tile list comes from
 * the remoteconfig.home_tile system property, which close clears after each test. Taps that open
 * an outside app are caught through the recorded start requests, and the push test reaches the
 * notification handler the app registered with OneSignal by reflection.
 */
package com.caldazo.plus.android

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caldazo.plus.android.ui.checkpin.CheckPinActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.vip.VipActivity
import com.caldazo.plus.android.ui.webview.WebViewActivity
import com.google.gson.JsonObject
import com.onesignal.OSNotification
import com.onesignal.OSNotificationPayload
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Start-up routing, version check, guest mode, home dashboard, queue card, VIP, partner portals, push messages. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own harness and backend
     * data.
     */
    private val app = AppHarness()
    /**
     * userguid of the account that has a queue card and VIP.
     */
    private val somchai = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"
    /**
     * userguid of the account whose home shows neither a queue card nor VIP.
     */
    private val nina = "c52e0b7f-8a90-4d3c-a1f4-6e2b9d0c7f22"

    @After
    fun close() {
        // The property outlives the test, so it is cleared here before the next test can read
        // tiles set by this one.
        System.clearProperty("remoteconfig.home_tile")
        app.close()
    }

    private fun assertShown(vararg text: String) = app.shows(*text)

    /**
     * The cast fails the test when the view is not a TextView.
     */
    private fun text(idName: String) = (app.view(idName) as TextView).text.toString()

    /**
     * Stores the userguid before launch so start-up logs that user in, then settles twice to get
     * past the splash screen.
     */
    private fun home(userguid: String = somchai) = app.pref("userguid", userguid).launch().settle(2)

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** Taps a view whose click starts an outside app (no activity of ours to bring up) and returns that intent. */
    private fun tapOut(idName: String): Intent {
        // performClick is used because app.click would expect one of the app's own activities to
        // come up.
        app.view(idName).performClick()
        // Takes the most recent start request, which is the outside intent.
        return shadowOf(app.app).nextStartedActivity
    }

    @Test
    fun storedUserIsLoggedInAgainAndGreetedOnHome() {
        home()
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        // Being logged in again leaves the stored user's data in the application-wide login
        // result.
        assertEquals("1000001", MyApplication.loginDataResult?.uniqueId)
        assertEquals("Somchai", text("textFirstName"))
    }

    @Test
    fun newerVersionOnTheStoreForcesTheUpdate() {
        // Raises the backend's version number, which the app must treat as a newer store version
        // than its own.
        app.server.data().getAsJsonObject("version").addProperty("VersionNo", 52)
        home()
        assertShown(app.app.getString(R.string.update_text))
        // The update dialog has to block home, so no fragment is placed in the container.
        assertNull((app.activity as MainActivity).supportFragmentManager.findFragmentById(R.id.container))
        // Not cancelable means back cannot get around the update.
        assertFalse(shadowOf(dialog()).isCancelable)
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-thread work so the click's start request gets recorded.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://play.google.com/store/apps/details?id=com.caldazo.plus",
                shadowOf(app.app).nextStartedActivity.dataString)
    }

    @Test
    fun dashboardShowsBannersAndRemoteTilesThatOpenTheirPages() {
        // Tile 4 is active with an English name; tile 5 is inactive with empty names.
        System.setProperty("remoteconfig.home_tile",
                """[{"tile":4,"active":true,"nameThai":"หมอออนไลน์","nameEng":"Video doctor"},{"tile":5,"active":false,"nameThai":"","nameEng":""}]""")
        home()
        assertEquals("Video doctor", text("tvTile4"))
        // With tile 5 inactive, the solutions tile is expected to be hidden.
        assertEquals(View.GONE, app.view("relativeSolutions").visibility)
        // Dynamic_1 holds two rows (banner numbers 1 and 2)
        assertEquals(2, (app.view("recycler_view_banner_dynamic_1") as RecyclerView).adapter!!.itemCount)
        (app.view("viewPager") as ViewPager).getChildAt(0)!!.findViewById<View>(R.id.image)!!.performClick()
        // Lets the tap's start of the web view screen finish.
        app.settle()
        assertEquals(WebViewActivity::class.java, app.activity.javaClass)
        // The banner's page address is resolved against the fake server's base URL.
        assertEquals(app.server.url() + "pages/terms-en.html", app.activity.intent.getStringExtra("url"))
    }

    @Test
    fun bannerRowWithFewerBannersThanSlotsHidesTheEmptySlotsWhoseTapsDoNothing() {
        val row = app.server.data().getAsJsonObject("banners").getAsJsonObject("Home").getAsJsonArray("Dynamic_2")
        // Leaves a single banner in the row.
        row.remove(1)
        // The 1:1:1 layout has more slots than the one remaining banner, so the right slot stays
        // empty.
        row[0].asJsonObject.addProperty("bannersize", "1:1:1")
        home()
        val right = (app.view("recycler_view_banner_dynamic_2") as RecyclerView).getChildAt(0).findViewById<View>(R.id.imgBannerSize111Right)!!
        assertEquals(View.INVISIBLE, right.visibility)
        // Tapping the hidden slot must start nothing, so home stays in front.
        right.performClick()
        app.settle()
        assertEquals(MainActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun queueCardAndNextAppointmentShowOnHome() {
        // Tomorrow, so the appointment counts as the next one coming.
        val day = LocalDate.now().plusDays(1)
        app.server.data().getAsJsonArray("appointments").add(JsonObject().apply {
            addProperty("UniqueID", "1000001"); addProperty("drId", "D001")
            addProperty("date", day.toString()); addProperty("time", "09:30")
        })
        // No language chosen yet: the month is in the English of the screens
        home()
        // MMM in English gives a three-letter month such as Jan, which is what the month field
        // must show.
        assertEquals(listOf("Your queue: A012", "3 patients ahead", day.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)), "09:30"),
                listOf("textViewQueue", "textViewQueueNum", "textMouth", "textViewTime").map { text(it) })
        // The queue card opens a screen whose first text is the queue line.
        app.click("relativeQueue")
        assertEquals("Your queue: A012", app.texts().first())
    }

    @Test
    fun userWithoutQueueSeesNoQueueCard() {
        home(nina)
        assertEquals(View.GONE, app.view("relativeQueue").visibility)
        assertEquals(View.GONE, app.view("relativeVip").visibility)
    }

    @Test
    fun vipOpensTheVipScreenWithItsBannersAndCalls() {
        home().click("relativeVip")
        assertEquals(VipActivity::class.java, app.activity.javaClass)
        // The VIP pager holds exactly one banner.
        assertEquals(1, (app.view("viewPager") as ViewPager).adapter!!.count)
        // A height above zero shows the pager was actually laid out with room for its banner.
        assertTrue(app.view("viewPager").height > 0)
        // The call tile starts the phone's dialer with a tel: address for the appointment line.
        val call = tapOut("relativeCallAppointment")
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:" + app.app.getString(R.string.vip_phone_appointment), call.dataString)
    }

    @Test
    fun partnerPortalsOpenWithAnAccessToken() {
        // Opening the solutions tile needs an access token from the backend before the web view
        // starts.
        home().click("relativeSolutions")
        // The first token in the backend is the one the app must hand over.
        val token = app.server.data().getAsJsonArray("tokens")[0].asJsonObject["access_token"].asString
        assertEquals(WebViewActivity::class.java, app.activity.javaClass)
        assertEquals(token, app.activity.intent.getStringExtra("authToken"))
        // The portal address carries the user's guid as its query.
        assertTrue(app.activity.intent.getStringExtra("url")!!.endsWith("solutions.html?UserGUID=$somchai"))
    }

    @Test
    fun healthDiaryOpensAfterThePin() {
        // Tile 6 asks for the PIN before the health diary opens.
        home().click("relativeTile6")
        assertEquals(CheckPinActivity::class.java, app.activity.javaClass)
        "123456".forEach { app.click("textView$it") }
        assertEquals(WebViewActivity::class.java, app.activity.javaClass)
        val token = app.server.data().getAsJsonArray("tokens")[0].asJsonObject["access_token"].asString
        assertEquals(token, app.activity.intent.getStringExtra("authToken"))
        assertTrue(app.activity.intent.getStringExtra("url")!!.contains("health-diary.html"))
    }

    @Test
    fun pushedQueueMessageShowsOnHome() {
        home()
        // Reads the handler the app registered on OneSignal's init builder through its private
        // field, so the test can deliver a notification without a real push.
        val handler = OneSignal.getCurrentOrNewInitBuilder().javaClass.getDeclaredField("mNotificationReceivedHandler")
                .apply { isAccessible = true }.get(OneSignal.getCurrentOrNewInitBuilder()) as OneSignal.NotificationReceivedHandler
        handler.notificationReceived(OSNotification().apply {
            payload = OSNotificationPayload().apply {
                // The queue data travels in the payload's additional data, with Thai and English
                // versions of both lines and popup set.
                additionalData = JSONObject("""{"queue":{"message1Th":"ถึงคิวของคุณ","message1En":"It is your turn",
                    "message2Th":"เชิญที่ห้อง 3","message2En":"Please go to room 3","popup":true}}""")
            }
        })
        // Lets the handler's work on the main thread finish before checking what is shown.
        app.settle()
        // The English lines appear because no language has been chosen yet.
        assertShown("It is your turn", "Please go to room 3")
    }
}
