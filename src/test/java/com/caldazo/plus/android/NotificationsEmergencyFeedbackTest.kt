/*
 * Covers the notification inbox, the emergency hospital list with its call and map actions, the
 * contact-numbers tab, and the ordinary and VIP feedback forms, each reached from home with a
 * saved user id. home defaults to the account that has notifications; the other id gives an empty
 * inbox. Sent feedback is read back from the harness server's data as a JSON array, so the tests
 * check what was posted as well as what the screen shows. The emergency test places the phone
 * through two system properties, which close clears, and permissions are granted on Robolectric's
 * application shadow.
 */
package com.caldazo.plus.android

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.ui.emergency_contact.EmergencyContactActivity
import com.caldazo.plus.android.ui.feedback.FeedbackActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.notification.NotificationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notification inbox, emergency (nearest hospital), contact numbers, feedback. */
@RunWith(RobolectricTestRunner::class)
class NotificationsEmergencyFeedbackTest {
    private val app = AppHarness()
    /**
     * The default account. The feedback tests expect this id back as the UserGUID of what was
     * sent.
     */
    private val somchai = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"
    /**
     * The account whose inbox is empty.
     */
    private val nina = "c52e0b7f-8a90-4d3c-a1f4-6e2b9d0c7f22"

    @After
    fun close() {
        // System properties belong to the whole process and outlive a test, so they are cleared
        // here even after a failure. Clearing a key that was never set does nothing.
        System.clearProperty("location.latitude")
        System.clearProperty("location.longitude")
        app.close()
    }

    private fun assertShown(vararg text: String) = app.shows(*text)

    private fun home(userguid: String = somchai) = app.pref("userguid", userguid).launch().settle(2)

    /**
     * Reads the feedback array again on every call, so it holds everything posted up to that
     * moment.
     */
    private fun feedback() = app.server.data().getAsJsonArray("feedback")

    /**
     * getChildAt counts the row views currently laid out, not adapter positions, so i only reaches
     * rows on screen. The !! fails the test if there is no such row.
     */
    private fun row(idName: String, i: Int): View = (app.view(idName) as RecyclerView).getChildAt(i)!!

    @Test
    fun inboxListsTheUsersNotifications() {
        home().click("linearLayoutNoti")
        assertEquals(NotificationActivity::class.java, app.activity.javaClass)
        assertShown("Please arrive 15 minutes before your appointment.")
    }

    @Test
    fun emptyInboxSaysSo() {
        home(nina).click("linearLayoutNoti")
        assertEquals(View.VISIBLE, app.view("linearLayoutNotData").visibility)
    }

    @Test
    fun emergencyListsNearestHospitalFirstToCallOrNavigate() {
        // The phone stands near the Srinakarin hospital
        System.setProperty("location.latitude", "13.6500")
        System.setProperty("location.longitude", "100.6400")
        // Location is granted before home opens the emergency screen, so no permission prompt
        // stands in the way.
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home().click("relativeContract")
        assertEquals(EmergencyContactActivity::class.java, app.activity.javaClass)
        val rows = app.rows("recycleViewEmergency")
        // Each row is named by its first text that starts with the hospital prefix. The expected
        // order puts the hospital closer to the set position first.
        assertEquals(listOf("Caldazo Srinakarin", "Caldazo Sukhumvit"), rows.map { it.first { t -> t.startsWith("Caldazo") } })

        // The first call asks for the phone permission; once it is allowed, the call goes out
        row("recycleViewEmergency", 0).findViewById<View>(R.id.textViewPhone)!!.performClick()
        // The first tap only requests CALL_PHONE. Robolectric records that request, and the next
        // started activity is the permission request rather than a call.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app.app).nextStartedActivity.action)   // no call yet
        // Once the permission is granted on the application shadow, the second tap places the call
        // straight away.
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE)
        row("recycleViewEmergency", 0).findViewById<View>(R.id.textViewPhone)!!.performClick()
        val call = shadowOf(app.app).nextStartedActivity
        // ACTION_CALL places the call without going through the dialer. The number belongs to the
        // first, nearest row.
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02-000-2222", call.dataString)
        // Tapping the row itself, rather than its phone text, starts a map query at the hospital's
        // coordinates, which differ slightly from the phone's position.
        row("recycleViewEmergency", 0).performClick()
        assertEquals("geo:0,0?q=13.647,100.646", shadowOf(app.app).nextStartedActivity.dataString)
    }

    @Test
    fun contactTabListsTheHospitalsNumbers() {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home().click("relativeContract")
        // Page 1 of the emergency screen's second pager is the contact tab.
        app.page("viewPager2", 1)
        val rows = app.rows("recycleView")
        // rows.toString() is the failure message, so a missing name or number prints every row's
        // texts.
        assertTrue(rows.toString(), rows.flatten().containsAll(listOf("Caldazo Sukhumvit", "02-000-1000", "Caldazo Srinakarin", "02-000-2000")))
        row("recycleView", 0).findViewById<View>(R.id.relativeCallPhone)!!.performClick()
        val call = shadowOf(app.app).nextStartedActivity
        // ACTION_DIAL only opens the dialer with the number filled in, unlike the emergency tab's
        // ACTION_CALL.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:02-000-1000", call.dataString)
    }

    @Test
    fun feedbackIsSentAndThanked() {
        home().click("imageViewFeedBack")
        assertEquals(FeedbackActivity::class.java, app.activity.javaClass)
        // The branch picker is hidden on the ordinary form; only the VIP form below sends a
        // branch.
        assertEquals(View.GONE, app.view("linearLayoutBranch").visibility)
        app.type("editTextMessage", "Friendly staff").click("buttonSubmit")
        // Message and UserGUID are the field names in the posted JSON.
        assertEquals("Friendly staff", feedback()[0].asJsonObject["Message"].asString)
        assertEquals(somchai, feedback()[0].asJsonObject["UserGUID"].asString)
        assertShown(app.app.getString(R.string.FeedbackFragmentshowPopupThankyouTextTitle))
        // The thank-you dialog's button returns to home.
        app.click("button")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        home().click("imageViewFeedBack").click("buttonSubmit")
        // Nothing was posted, and the form is still on screen.
        assertEquals(0, feedback().size())
        assertEquals(FeedbackActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun vipFeedbackCarriesBranchAndTopic() {
        home().click("relativeVip").click("imageViewFeed")
        // The branch button sets the Branch value checked below, and the VIP form adds a topic
        // field.
        app.click("buttonSrinakarin").type("editTextTopic", "Lounge").type("editTextMessage", "Very comfortable").click("buttonSubmit")
        val sent = feedback()[0].asJsonObject
        assertEquals(12, sent["Branch"].asInt)
        assertEquals("Lounge", sent["Topic"].asString)
    }
}
