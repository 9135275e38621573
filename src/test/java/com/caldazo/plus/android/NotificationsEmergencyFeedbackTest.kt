package com.caldazo.plus.android

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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

/** Issue 10: notification inbox, emergency (nearest hospital), contact numbers, feedback. */
@RunWith(RobolectricTestRunner::class)
class NotificationsEmergencyFeedbackTest {
    private val app = AppHarness()
    private val somchai = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"
    private val nina = "c52e0b7f-8a90-4d3c-a1f4-6e2b9d0c7f22"

    @After
    fun close() {
        System.clearProperty("location.latitude")
        System.clearProperty("location.longitude")
        app.close()
    }

    private fun assertShown(vararg text: String) = app.texts().let { assertTrue(it.toString(), it.containsAll(text.toList())) }

    private fun home(userguid: String = somchai) = app.pref("userguid", userguid).launch().settle(2)

    private fun feedback() = app.server.data().getAsJsonArray("feedback")

    /** Rows of a list as their texts; the list fills in on the main thread as answers arrive. */
    private fun rows(idName: String, until: (List<List<String>>) -> Boolean = { true }): List<List<String>> {
        var rows = listOf<List<String>>()
        repeat(50) {
            app.settle()
            val list = app.view(idName) as RecyclerView
            rows = (0 until list.childCount).map { i -> texts(list.getChildAt(i)) }
            if (rows.isNotEmpty() && until(rows)) return rows
            Thread.sleep(100)
        }
        return rows
    }

    private fun texts(v: View): List<String> =
            if (v is TextView) listOf(v.text.toString()) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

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
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(app.app.packageManager).addActivityIfNotPresent(maps)
        shadowOf(app.app.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("geo") })
        home().click("relativeContract")
        assertEquals(EmergencyContactActivity::class.java, app.activity.javaClass)
        val rows = rows("recycleViewEmergency") { r -> r.size == 2 && r.all { it.any { t -> t.endsWith(" min") } } }
        assertEquals(listOf("Caldazo Srinakarin", "Caldazo Sukhumvit"), rows.map { it.first { t -> t.startsWith("Caldazo") } })

        row("recycleViewEmergency", 0).findViewById<View>(R.id.textViewPhone)!!.performClick()
        val call = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:02-000-2222", call.dataString)
        row("recycleViewEmergency", 0).performClick()
        assertEquals("geo:0,0?q=13.647,100.646", shadowOf(app.app).nextStartedActivity.dataString)
    }

    @Test
    fun contactTabListsTheHospitalsNumbers() {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        home().click("relativeContract")
        (app.view("viewPager2") as ViewPager2).currentItem = 1
        val rows = rows("recycleView")
        assertTrue(rows.toString(), rows.flatten().containsAll(listOf("Caldazo Sukhumvit", "02-000-1000", "Caldazo Srinakarin", "02-000-2000")))
        row("recycleView", 0).findViewById<View>(R.id.relativeCallPhone)!!.performClick()
        val call = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:02-000-1000", call.dataString)
    }

    @Test
    fun feedbackIsSentAndThanked() {
        home().click("imageViewFeedBack")
        assertEquals(FeedbackActivity::class.java, app.activity.javaClass)
        assertEquals(View.GONE, app.view("linearLayoutBranch").visibility)
        app.type("editTextMessage", "Friendly staff").click("buttonSubmit")
        assertEquals("Friendly staff", feedback()[0].asJsonObject["Message"].asString)
        assertEquals(somchai, feedback()[0].asJsonObject["UserGUID"].asString)
        assertShown(app.app.getString(R.string.FeedbackFragmentshowPopupThankyouTextTitle))
        app.click("button")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun emptyFeedbackIsNotSent() {
        home().click("imageViewFeedBack").click("buttonSubmit")
        assertEquals(0, feedback().size())
        assertEquals(FeedbackActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun vipFeedbackCarriesBranchAndTopic() {
        home().click("relativeVip").click("imageViewFeed")
        app.click("buttonSrinakarin").type("editTextTopic", "Lounge").type("editTextMessage", "Very comfortable").click("buttonSubmit")
        val sent = feedback()[0].asJsonObject
        assertEquals(12, sent["Branch"].asInt)
        assertEquals("Lounge", sent["Topic"].asString)
    }
}
