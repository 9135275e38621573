/*
 * Robolectric tests follow a patient through the virtual hospital's video call: the queue, being
 * called, handovers between nurse, doctor and pharmacist, chat and photo messages, a paired
 * device, and leaving. Before each test the server gets a patient record for the HN and the app is
 * granted its permissions. startCall logs in by stored userguid, puts the HN, site and name into
 * HawkUtils, and starts VideoCallActivity with the same HN and site as extras. Time moves only
 * through pass. The tests move the call between stages by editing the server's transaction
 * directly, and use join and leave for the remote stream arriving and going.
 */
package com.caldazo.plus.android

import android.Manifest
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.ui.main.MainActivity
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.opentok.android.SubscriberKit
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.photoview.DialogPhotoView
import com.valrorel.caldazo_plus.ui.review.ReviewActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.ui.videocall.message.model.FirebaseMessageModel
import com.valrorel.caldazo_plus.utils.HawkUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The virtual hospital's queue and video call. */
@RunWith(RobolectricTestRunner::class)
class VirtualHospitalCallTest {
    /**
     * JUnit creates a new instance per test, so each test has its own harness and server data.
     */
    private val app = AppHarness()
    /**
     * The same HN goes into the server record, HawkUtils and the intent, and the server matches
     * the queue request to the patient by it.
     */
    private val hn = "11-20-000001"

    @Before
    fun setUp() {
        // The patient's virtual hospital record, as entering the virtual hospital makes it.
        app.server.data().getAsJsonArray("vhUsers").add(JsonParser.parseString(
                """{"PatientId": 1, "HN": "$hn", "FirstName": "Somchai", "LastName": "Jaidee", "HashedPassword": ""}"""))
        // The permissions are granted on the shadow application before any activity starts,
        // covering camera, microphone and external storage reads.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    @After
    fun close() = app.close()

    /** Starts the call screen as MainPinActivity does, from the logged-in app, with the hospital site picked there. */
    private fun startCall(site: Int = 1): VideoCallActivity {
        app.pref("userguid", "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11").launch().settle(2)
        // HawkUtils holds values the call screen reads besides the intent extras. The stored full
        // name is the sender name that chat messages carry.
        HawkUtils().apply { putHnnumber(hn); putHospitalSiteId(site); putFirstnameLastname("Somchai Jaidee") }
        app.activity.startActivity(Intent(app.activity, VideoCallActivity::class.java)
                .putExtra(VideoCallActivity.INTENT_HN, hn).putExtra(VideoCallActivity.CALL_HOSPITAL_SITE, site))
        // One settle lets the activity start and its queue request reach the server, so
        // transaction() can be read straight away.
        app.settle()
        return app.activity as VideoCallActivity
    }

    /** The queue is called after two polls; then the doctor's video comes in. */
    private fun startCallWithDoctor(): VideoCallActivity {
        val call = startCall()
        pass(5)
        pass(5)
        // join() brings the remote video into the session, which the tests then reach through
        // mSubscriber.
        app.join()
        return call
    }

    /**
     * The first vhTransactions entry is the one the queue request created. Tests change its fields
     * in place and let the app's next poll pick them up.
     */
    private fun transaction(): JsonObject = app.server.data().getAsJsonArray("vhTransactions")[0].asJsonObject

    /**
     * Every passage of time in these tests goes through the harness's settle, given in seconds.
     */
    private fun pass(seconds: Long) = app.settle(seconds)

    /**
     * Reads a declared field by reflection, even a private one. It is used to reach the stats
     * listener the activity set on the subscriber.
     */
    private fun <T> Any.field(type: Class<*>, name: String): T =
            @Suppress("UNCHECKED_CAST") (type.getDeclaredField(name).apply { isAccessible = true }.get(this) as T)

    private fun text(idName: String) = (app.view(idName) as TextView).text.toString()

    /**
     * Listens on messages/<sessionId> in the Firebase Realtime Database. onChildAdded fires once
     * for each message already stored, so after one settle found holds the whole chat for the
     * session.
     */
    private fun chat(sessionId: String): List<FirebaseMessageModel> {
        val found = ArrayList<FirebaseMessageModel>()
        FirebaseDatabase.getInstance().getReference("messages").child(sessionId).addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                found += snapshot.getValue(FirebaseMessageModel::class.java)
            }
            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) = Unit
            override fun onChildRemoved(snapshot: DataSnapshot) = Unit
            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) = Unit
            override fun onCancelled(error: DatabaseError) = Unit
        })
        // The settle lets the listener's callbacks run before the list is returned. Without it the
        // list would come back empty.
        app.settle()
        return found
    }

    @Test
    fun waitsInTheQueueThenTheDoctorCalls() {
        // Site 5 is passed so the test can check that the site reaches the transaction's
        // HospitalId unchanged.
        val call = startCall(site = 5)
        assertEquals(hn, transaction()["HN"].asString)
        assertEquals(5, transaction()["HospitalId"].asInt)
        assertTrue(app.texts().contains("Cancel"))

        pass(5)
        pass(5)
        // The doctor's name shows while the video connects.
        assertTrue(app.texts().containsAll(listOf("Dr. Chai Mankong", "Cardiology")))
        // The session exists once the call is placed, before any video has arrived.
        assertNotNull(call.mSession)

        app.join()
        // Once the video joins, the name overlay is gone and the subscriber's view hangs directly
        // in mSubscriberViewContainer.
        assertFalse(app.texts().contains("Dr. Chai Mankong"))
        assertEquals(call.mSubscriber!!.view.parent, app.view("mSubscriberViewContainer"))
        pass(1)
        // One second in, the timer reads 00:14:59, so a doctor's consultation counts down from 15
        // minutes, which is 900 seconds.
        assertEquals("00:14:59", text("tv_consultation_timer"))
    }

    @Test
    fun nurseTakesTheCallFirstThenHandsOverToTheDoctor() {
        val call = startCall()
        pass(5)
        // Setting status 2 between the two polls makes the nurse take the call instead of the
        // doctor.
        transaction().addProperty("TransactionStatus", 2)
        pass(5)
        assertTrue(app.texts().containsAll(listOf("Pim Sodsai", "Registered nurse")))
        app.join()
        // The nurse's part of the call has no countdown, so the timer is hidden.
        assertEquals(View.GONE, app.view("tv_consultation_timer").visibility)

        transaction().addProperty("TransactionStatus", 3)
        // Status 3 and then the nurse's stream leaving hand the call to the doctor. The doctor's
        // name shows, and the timer returns once the doctor joins.
        app.leave()
        assertTrue(app.texts().contains("Dr. Anan Suksai"))
        app.join()
        assertEquals(View.VISIBLE, app.view("tv_consultation_timer").visibility)
    }

    @Test
    fun queueForAPatientWithoutRecordIsRefusedAndTheScreenCloses() {
        // With the only patient record removed, the queue request fails, and the error dialog's
        // cancel finishes the activity.
        app.server.data().getAsJsonArray("vhUsers").remove(0)
        val call = startCall()
        assertTrue(app.texts().contains("Unknown HN or hospital"))
        app.click("dialog_alert_cancel")
        assertTrue(call.isFinishing)
    }

    @Test
    fun lastFiveMinutesAreShownAndExtendAddsTime() {
        startCallWithDoctor()
        assertEquals(View.GONE, app.view("cl_consultation_time").visibility)
        // After 600 more seconds, 900 - 600 = 300 seconds remain. That is inside the last five
        // minutes, so the warning shows as 5 min 00 second.
        pass(600)
        assertEquals(View.VISIBLE, app.view("cl_consultation_time").visibility)
        assertEquals("Time remaining 5 min 00 second", text("tv_consultation_remaining"))

        app.click("tv_consultation_add_remain")
        // Extend sends the added time to the server: TransactionTimeLeft goes above 1100 seconds,
        // far past the 300 that were left.
        assertTrue(transaction()["TransactionTimeLeft"].asInt > 1100)
        pass(1)
        assertEquals(View.GONE, app.view("cl_consultation_time").visibility)
        // A second later the warning is hidden and the timer is back in the tens of minutes, shown
        // as 00:1x:xx.
        assertTrue(text("tv_consultation_timer").startsWith("00:1"))
    }

    @Test
    fun muteTurnsTheMicrophoneOffAndOn() {
        val call = startCallWithDoctor()
        // The publisher's publishAudio and the button's label both follow each mute tap, in both
        // directions.
        assertTrue(call.mPublisher!!.publishAudio)
        assertEquals("Mic on", text("tv_view_bottom_calling_mute"))
        app.click("utl_view_bottom_calling_mute")
        assertFalse(call.mPublisher!!.publishAudio)
        assertEquals("Mic off", text("tv_view_bottom_calling_mute"))
        app.click("utl_view_bottom_calling_mute")
        assertTrue(call.mPublisher!!.publishAudio)
        assertEquals("Mic on", text("tv_view_bottom_calling_mute"))
    }

    @Test
    fun signalShowsHowWellTheDoctorsVideoComesIn() {
        val call = startCallWithDoctor()
        // The signal bars are driven by the listener taken from the subscriber, so calling it
        // directly feeds stats samples without a real stream.
        val stats = call.mSubscriber!!.field<SubscriberKit.VideoStatsListener>(SubscriberKit::class.java, "videoStatsListener")
        // Builds one sample whose timestamp is in milliseconds and whose byte and packet counts
        // keep growing from one sample to the next.
        fun sample(seconds: Int, bytes: Long, received: Long, lost: Long) = stats.onVideoStats(call.mSubscriber,
                SubscriberKit.SubscriberVideoStats().apply { timeStamp = seconds * 1000.0; videoBytesReceived = bytes; videoPacketsReceived = received; videoPacketsLost = lost })
        // Each bar is an ImageView tinted by a colour filter, and the assertions compare these
        // filters with equals.
        fun bar(i: Int) = (app.view("mv_signal_$i") as ImageView).colorFilter
        val good = PorterDuffColorFilter(ContextCompat.getColor(app.app, R.color.colorGreen), PorterDuff.Mode.SRC_IN)
        val poor = PorterDuffColorFilter(ContextCompat.getColor(app.app, R.color.colorRed), PorterDuff.Mode.SRC_IN)

        // The first sample is the baseline. The inline figures compare each sample with the one
        // before: 15000 bytes × 8 / 3 s = 40 kbit/s, then (16500 - 15000) × 8 / 3 = 4 kbit/s, and
        // 20 lost against 100 newly received gives 20 of 120, a sixth.
        sample(1, 0, 0, 0)
        sample(4, 15000, 300, 0)   // 40 kbit/s, nothing lost
        // With good figures, all four bars up to index 3 are green.
        assertEquals(good, bar(3))
        sample(7, 16500, 400, 20)  // 4 kbit/s, a sixth lost
        assertEquals(poor, bar(0))
        // With poor figures, the first bar turns red and the second is no longer green.
        assertFalse(good == bar(1))
    }

    @Test
    fun chatMessagesAreKeptWithTheCall() {
        val call = startCallWithDoctor()
        // The chat is stored under the call's OpenTok session id, so the reader listens at the
        // same key.
        val sessionId = call.transactionModel.openTokSessionId
        app.click("img_massage").settle(1)
        assertEquals(View.VISIBLE, app.view("slideupMessageView").visibility)

        app.type("edt_message", "   ").click("btn_send")
        // A message of only spaces is not sent, so nothing is written for the session.
        assertTrue(chat(sessionId).isEmpty())
        app.type("edt_message", "I have a rash").click("btn_send")
        val sent = chat(sessionId).single()
        // A sent text carries the HN as userId, the name stored in HawkUtils, the type default,
        // and the typed words.
        assertEquals(listOf(hn, "Somchai Jaidee", "default", "I have a rash"), listOf(sent.userId, sent.name, sent.type, sent.message))

        // A message written to the database by the other side appears in the open chat after a
        // settle, alongside the patient's own.
        FirebaseDatabase.getInstance().getReference("messages").child(sessionId).push().setValue(FirebaseMessageModel().apply {
            userId = "501"; name = "Dr. Anan Suksai"; timestamp = "2030-01-01 10:00:00"; type = "default"; message = "Since when?"
        })
        app.settle(1)
        assertTrue(app.texts().containsAll(listOf("I have a rash", "Since when?")))
    }

    @Test
    fun photoIsUploadedSentAndOpened() {
        val call = startCallWithDoctor()
        // The first choice, the gallery, opens the system picker; the person picks the photo there.
        app.click("img_massage").settle(1).click("mv_attachment_file").click("ln_dialog_rootView").pick(File("examples/photo.png"))
        // One second lets the upload finish and the image message be written.
        pass(1)

        // single() checks that the pick caused exactly one upload. The sent image message's text
        // ends with that upload's file name.
        val upload = app.server.data().getAsJsonArray("uploads").single().asJsonObject
        val sent = chat(call.transactionModel.openTokSessionId).single()
        assertEquals("image", sent.type)
        assertTrue(sent.message!!.endsWith(upload["name"].asString))
        // The photo shown while it was uploading is now the sent one: shown once, without progress.
        val list = app.view("messagesList") as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(View.GONE, app.view("messageProgress").visibility)
        assertNotNull("the row's picture is drawn", list.getChildAt(0).findViewById<ImageView>(R.id.image)?.drawable)

        // Tapping the image row opens DialogPhotoView, which may sit in a child fragment manager,
        // so all() walks every level.
        list.getChildAt(0).performClick()
        app.settle()
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        val photo = call.supportFragmentManager.all().filterIsInstance<DialogPhotoView>().single()
        // The dialog's photo URL is read back through its saved state under BUNDLE_PHOTO_URL and
        // must equal the message text.
        assertEquals(sent.message, Bundle().also { photo.onSaveInstanceState(it) }.getString(DialogPhotoView.BUNDLE_PHOTO_URL))
        app.back()
        // Back dismisses the photo dialog, and no DialogPhotoView is left at any fragment level.
        assertTrue(call.supportFragmentManager.all().none { it is DialogPhotoView })
    }

    @Test
    fun deviceSessionWithTheDoctorOpensAndCloses() {
        startCallWithDoctor()
        // During the call, this button toggles the device session. The first tap creates a visit
        // on the server with status IN_PROGRESS and asks for the device.
        app.click("utl_view_bottom_calling_message")
        val visit = app.server.data().getAsJsonArray("tytoVisits").single().asJsonObject
        assertEquals("IN_PROGRESS", visit["status"].asString)
        assertTrue(app.texts().contains("Please connect the device"))
        app.click("dialog_alert_cancel")
        // After the prompt is dismissed, the button's label offers to close the device session.
        assertEquals("Close device", text("tv_view_bottom_calling_message"))

        app.click("utl_view_bottom_calling_message")
        // The second tap completes the visit, records that the patient ended it, and turns the
        // label back to Open device.
        assertEquals("COMPLETED", visit["status"].asString)
        assertEquals("PATIENT", visit["end_by"].asString)
        assertEquals("Open device", text("tv_view_bottom_calling_message"))
    }

    @Test
    fun doctorEndingTheDeviceSessionResetsTheButton() {
        startCallWithDoctor()
        app.click("utl_view_bottom_calling_message").click("dialog_alert_cancel")
        app.server.data().getAsJsonArray("tytoVisits").single().asJsonObject.addProperty("status", "COMPLETED")
        // The visit is completed on the server side. Within 20 seconds the app's poll notices it
        // and resets the button.
        pass(20)
        assertEquals("Open device", text("tv_view_bottom_calling_message"))
    }

    @Test
    fun deviceShowsOnlineAndIsPairedAgainWhenNot() {
        startCallWithDoctor()
        pass(1)  // the device's first poll
        val patient = app.server.data().getAsJsonArray("tytoPatients").single().asJsonObject
        patient.addProperty("isDeviceOnline", true)
        pass(20)
        // With the device reported online, the connect icon is selected, and tapping it keeps the
        // call in front.
        assertTrue(app.view("img_connect").isSelected)
        app.click("img_connect")
        assertEquals(VideoCallActivity::class.java, app.activity.javaClass)

        patient.addProperty("isDeviceOnline", false)
        pass(20)
        app.click("img_connect")
        // Offline, the same tap opens DevicePairActivity with the HN and an intent_video of 1 as
        // extras.
        assertEquals(DevicePairActivity::class.java, app.activity.javaClass)
        assertEquals(hn, app.activity.intent.getStringExtra("intent_hn"))
        assertEquals(1, app.activity.intent.getIntExtra("intent_video", 0))
        // paired by hotspot: the success screen's Next tells the call at once
        app.click("btn_connect").click("radio_hotpot").type("et_password1", "MyPhone").type("et_password", "secret99").click("btn_next").click("btn_next")
        assertEquals(VideoCallActivity::class.java, app.activity.javaClass)
        // Back in the call, the icon is already selected without waiting for another poll.
        assertTrue(app.view("img_connect").isSelected)
    }

    @Test
    fun cancellingTheQueueLeavesItAndCloses() {
        val call = startCall()
        app.click("btn_waiting_cancel")
        // Cancel on the waiting screen marks the server transaction Cancelled before the confirm
        // dialog appears, and confirming finishes the activity.
        assertEquals("Cancelled", transaction()["TransactionStatusText"].asString)
        app.click("dialog_alert_confirm")
        assertTrue(call.isFinishing)
    }

    @Test
    fun backAsksBeforeEndingTheCall() {
        val call = startCallWithDoctor()
        app.back()
        assertTrue(app.texts().contains("Do you want to end the call?"))
        app.click("dialog_alert_cancel")
        // Cancelling the back dialog keeps the call going. Only confirm finishes the activity and
        // clears mSession.
        assertFalse(call.isFinishing)
        app.back().click("dialog_alert_confirm")
        assertTrue(call.isFinishing)
        assertNull(call.mSession)
    }

    @Test
    fun hangUpEndsTheCall() {
        val call = startCallWithDoctor()
        app.click("utl_view_bottom_calling_hangup")
        assertNull(call.mSession)
        // Hanging up clears the session and returns to MainActivity, without asking first.
        assertEquals(MainActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun afterTheDoctorThePharmacistThenTheReview() {
        val call = startCallWithDoctor()
        // The doctor hands over to the pharmacist and leaves the video session.
        transaction().addProperty("TransactionStatus", 4)
        app.leave()
        // Status 4 and the doctor's stream leaving bring the pharmacist's name and role to the
        // screen.
        assertTrue(app.texts().containsAll(listOf("Krit Thongdee", "Pharmacist")))

        transaction().addProperty("TransactionStatus", 5)
        pass(5)
        // Status 5 at the next poll opens ReviewActivity, passing the transaction id and code as
        // extras keyed transection_id and transection_code.
        assertEquals(ReviewActivity::class.java, app.activity.javaClass)
        assertEquals(1, app.activity.intent.getIntExtra("transection_id", 0))
        assertEquals("VH000001", app.activity.intent.getStringExtra("transection_code"))
    }
}
