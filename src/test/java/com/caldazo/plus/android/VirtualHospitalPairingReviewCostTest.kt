/*
 * Robolectric tests of what follows the PIN. DevicePairActivity builds a QR code from the phone's
 * Wi-Fi name or a typed hotspot name plus a password; the tests decode it with ZXing, fire the
 * screen's polling to reach PairSuccessActivity and check where that leads. Skipping pairing, the
 * doctor review and the summary cost page are covered too. setUp points remote config at the
 * harness server, routes RxJava's computation scheduler to a TestScheduler so polling runs only
 * when a test triggers it, stores the HN and grants phone-state and location permissions. The fake
 * server's JSON data is the shared state: tests add a waiting transaction to it and read back the
 * pairing code, rating and comment the app wrote there.
 */
package com.caldazo.plus.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.Lifecycle
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Looper
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RatingBar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairHotspotQrCodeFragment
import com.valrorel.caldazo_plus.ui.devicepair.pair_success.PairSuccessActivity
import com.valrorel.caldazo_plus.ui.review.ReviewActivity
import com.valrorel.caldazo_plus.ui.summarycost.SummaryCostActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.utils.HawkUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo

/** Pairing a Tyto device by QR code, the review of the doctor, the summary cost page. */
@RunWith(RobolectricTestRunner::class)
class VirtualHospitalPairingReviewCostTest {
    /**
     * JUnit makes a new instance per test, so each test has its own harness and server data.
     */
    private val app = AppHarness()
    private val hn = "11-20-000001"
    /**
     * Virtual time for the polling timer; nothing scheduled on it runs until triggerActions is
     * called.
     */
    private val clock = TestScheduler()

    @Before
    fun setUp() {
        // Only this one property is set and later cleared; the server url() ends in a slash, which
        // the stored base leaves out.
        System.setProperty("remoteconfig.vh_server_base", app.server.url().trimEnd('/'))
        fetchRemoteConfig()
        // Every computation scheduler asked for from now on is this clock. triggerActions runs
        // only what is due at its current virtual time without moving that time forward, so the
        // tests count on the first poll being due at once.
        RxJavaPlugins.setComputationSchedulerHandler { clock }   // the QR screen's polling timer
        // The patient's HN, the same one the tyto record and the transaction use.
        HawkUtils().putHnnumber(hn)
        // The patient has let the app read the phone's network state before.
        shadowOf(app.app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun close() {
        app.close()
        // Clearing the property and fetching again leaves no server base behind for the next test.
        System.clearProperty("remoteconfig.vh_server_base")
        fetchRemoteConfig()
    }

    /** The remote config values, as the system properties give them, fetched at once. */
    private fun fetchRemoteConfig() = FirebaseRemoteConfig.getInstance().apply {
        // A zero minimum interval lets each fetch go through at once instead of being held back by
        // the default time between fetches.
        setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 0 })
        fetchAndActivate()
    }

    @Test
    fun pairingByWifiQrCodeGoesOnToTheCall() {
        // The SSID set here becomes part of the QR content.
        onWifi("Home")
        // video 0 is the start from the PIN screen; the typed password and Next make the app store
        // a pairing code in the patient's tyto record.
        pair(video = 0).click("btn_connect").type("et_password", "abc12345").click("btn_next")
        val code = tyto().get("pairingCode").asString
        // The decoded text is also the assert message; it must hold the SSID directly followed by
        // the password, and a JSON pairingCode field equal to the code on the server.
        assertTrue(qrText(), qrText().contains("Homeabc12345") && qrText().contains("\"pairingCode\":\"$code\""))
        // One run of the due polling work, then settling, is what brings up the success screen.
        clock.triggerActions()
        app.settle()
        assertEquals(PairSuccessActivity::class.java, app.activity.javaClass)
        // tap only idles the main looper, so the call is recorded and its intent read instead of
        // the call being started.
        tap("btn_next")
        val call = shadowOf(app.app).nextStartedActivity
        assertEquals(VideoCallActivity::class.java.name, call.component!!.className)
        assertEquals(hn, call.getStringExtra("intent_hn"))
    }

    @Test
    fun pairingWatchesForTheDeviceAgainAfterAPause() {
        onWifi("Home")
        pair(video = 0).click("btn_connect").type("et_password", "abc12345").click("btn_next")
        val screens = (app.activity as DevicePairActivity).supportFragmentManager
        val qrCode = screens.findFragmentById(R.id.frame_device)!!
        // Capping the QR fragment at STARTED pauses it and lifting the cap resumes it, so polling
        // has to be set up again on resume for the trigger below to reach the success screen.
        screens.beginTransaction().setMaxLifecycle(qrCode, Lifecycle.State.STARTED).commitNow()
        screens.beginTransaction().setMaxLifecycle(qrCode, Lifecycle.State.RESUMED).commitNow()
        clock.triggerActions()
        app.settle()
        assertEquals(PairSuccessActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun pairingStartedFromTheCallAnswersTheCall() {
        onWifi("Home")
        // video 1 is the start from the call.
        pair(video = 1).click("btn_connect").type("et_password", "abc12345").click("btn_next")
        clock.triggerActions()
        app.settle()
        val success = app.activity
        assertTrue(success.intent.flags and Intent.FLAG_ACTIVITY_FORWARD_RESULT != 0)   // the call started the pairing for a result
        tap("btn_next")
        // The success screen answers the call with RESULT_OK and isDeviceOnline true, then
        // finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(success).resultCode)
        assertTrue(shadowOf(success).resultIntent.getBooleanExtra("isDeviceOnline", false))
        assertTrue(success.isFinishing)
    }

    @Test
    fun pairingByHotspotTakesTheTypedHotspotName() {
        // No Wi-Fi is set up here; with radio_hotpot chosen, et_password1 takes the hotspot name
        // and et_password its password, and the QR holds the two joined with no separator.
        pair(video = 0).click("btn_connect").click("radio_hotpot").type("et_password1", "MyPhone").type("et_password", "secret99").click("btn_next")
        assertEquals(DevicePairHotspotQrCodeFragment::class.java, (app.activity as DevicePairActivity).supportFragmentManager.findFragmentById(R.id.frame_device)!!.javaClass)
        assertTrue(qrText(), qrText().contains("MyPhonesecret99") && qrText().contains("\"pairingCode\":\"${tyto().get("pairingCode").asString}\""))
    }

    @Test
    fun hotspotNameTypedThenWifiChosenAgainPairsWithTheConnectedNetwork() {
        onWifi("Home")
        // Going back to radio_wifi after typing a hotspot name makes the connected SSID win over
        // the typed name.
        pair(video = 0).click("btn_connect").click("radio_hotpot").type("et_password1", "MyPhone").click("radio_wifi").type("et_password", "abc12345").click("btn_next")
        assertTrue(qrText(), qrText().contains("Homeabc12345"))
    }

    @Test
    fun wifiPasswordIsRequired() {
        onWifi("Home")
        // Next with an empty password only shows a toast; no pairing code is written to the tyto
        // record.
        pair(video = 0).click("btn_connect").click("btn_next")
        assertEquals(app.app.getString(R.string.wifi_edittext_isempty), ShadowToast.getTextOfLatestToast())
        assertFalse(tyto().has("pairingCode"))
    }

    @Test
    fun skippingPairingGoesToTheCallAndIsRemembered() {
        // Ticking checkbox_skip before tv_skip stores dont_show_device_tyto as true in the
        // caldazo_plus preferences and goes to the call.
        pair(video = 0)
        (app.view("checkbox_skip") as CheckBox).isChecked = true
        tap("tv_skip")
        assertEquals(VideoCallActivity::class.java.name, shadowOf(app.app).nextStartedActivity.component!!.className)
        assertTrue(app.app.getSharedPreferences("caldazo_plus", Context.MODE_PRIVATE).getBoolean("dont_show_device_tyto", false))
    }

    @Test
    fun reviewIsKeptAndLeadsToTheBill() {
        // t is added to the server data and its fields are read after sending, so the test expects
        // the server to write Rating and Comment into that same object.
        val t = transaction()
        // The rating is set on the bar directly rather than by a touch.
        review().apply { (view("rb_review_rating") as RatingBar).rating = 4f }.type("edt_review_comment", "Very kind").click("btn_review_send")
        assertEquals(4, t.get("Rating").asInt)
        assertEquals("Very kind", t.get("Comment").asString)
        assertEquals(SummaryCostActivity::class.java, app.activity.javaClass)
        // The review passes the transaction code on to the bill under the extra key
        // transection_code.
        assertEquals("VH000001", app.activity.intent.getStringExtra("transection_code"))
    }

    @Test
    fun summaryCostShowsTheUnpaidBillAndBackCloses() {
        transaction()
        // The cost screen is given only the transaction code; transaction() first puts that
        // transaction on the server.
        start(SummaryCostActivity::class.java) { putExtra("transection_code", "VH000001") }
        val page = shadowOf(app.view("webview") as WebView).lastLoadedUrl
        // The payment page is loaded from the server base with the code as trans_id, in English.
        assertEquals(app.server.url() + "webpayment/?trans_id=VH000001&lang=en", page)
        val screen = app.activity
        // Back finishes the cost screen.
        app.back()
        assertTrue(screen.isDestroyed)
    }

    // ---- helpers ----

    /** DevicePairActivity as MainPinActivity (video 0) or the call (video 1) starts it. */
    private fun pair(video: Int) = start(DevicePairActivity::class.java) {
        // intent_video tells the pairing where it was started from: 0 the PIN screen, 1 the call,
        // which then gets a result.
        putExtra("intent_hn", hn)
        putExtra("intent_video", video)
    }

    /** ReviewActivity as WaitingFragment.goToReview starts it when the call ends waiting for payment. */
    private fun review() = start(ReviewActivity::class.java) {
        // These match the record that transaction() adds: id 1 and code VH000001.
        putExtra("bundle_review_goto", 5)
        putExtra("transection_id", 1)
        putExtra("transection_code", "VH000001")
    }

    private fun start(type: Class<*>, extras: Intent.() -> Unit) = app.apply {
        // Inside apply, app is the harness's own context, not an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply(extras))
        settle()
    }

    /** Clicks without bringing up the activity it starts, to look at its intent. */
    private fun tap(id: String) {
        app.view(id).performClick()
        // Only the main looper runs, unlike app.settle(), so a started activity stays in
        // nextStartedActivity.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The phone is on the Wi-Fi network of that name. */
    private fun onWifi(ssid: String) {
        val connectivity = app.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Connectivity reports a connected Wi-Fi network, and the Wi-Fi manager's connection info
        // carries the SSID.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val wifi = app.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
    }

    /** Reads the QR code on screen, as the device's camera would. */
    private fun qrText(): String {
        // The QR must be shown as a bitmap drawable; its ARGB pixels are copied row by row, with
        // the width as stride, into the luminance source that ZXing reads.
        val bitmap = ((app.view("img_qr_code") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode throws when it finds no QR code in the image.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /**
     * single throws unless exactly one tyto record carries this HN.
     */
    private fun tyto() = app.server.data().getAsJsonArray("tytoPatients").map { it.asJsonObject }.single { it.get("HN").asString == hn }

    /** A consultation of the patient that has ended and waits for payment. */
    private fun transaction() = JsonObject().apply {
        addProperty("TransactionId", 1)
        addProperty("TransactionCode", "VH000001")
        addProperty("HN", hn)
        addProperty("TransactionStatus", 5)
        addProperty("IsReview", false)
        // apply returns the object itself after it is added to vhTransactions, so callers can read
        // back what the app writes into it.
        app.server.data().getAsJsonArray("vhTransactions").add(this)
    }
}
