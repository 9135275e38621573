/*
 * Robolectric tests drive the settings screens through AppHarness and check each result in three
 * places: the saved preferences, the activity in front, and the harness server's data. Each test
 * starts from a launch whose stored userguid is the fixed value in somchai, so the app opens
 * logged in. The helpers chain harness calls: settings() reaches the settings tab from the home
 * screen, and settingPage() goes one level deeper into the detail page. close() runs after every
 * test to release the harness.
 */
package com.caldazo.plus.android

import android.content.DialogInterface
import android.webkit.WebView
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.authen.singup.term.TermActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.utility.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Language, push, fingerprint, delete account, log out, terms. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit 4 builds a new instance of the class for every test method, so each test gets its own
     * harness.
     */
    private val app = AppHarness()
    private val somchai = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"

    @After
    fun close() = app.close()

    private fun string(id: Int) = app.app.getString(id)
    private fun pref(key: String) = Utility.loadSavedPreferences(app.app, key)
    /**
     * Reads the first entry of the server's accounts array, which these tests treat as the
     * logged-in account. It is read again on every call and never kept, so assertions made after a
     * click see what the app's requests changed.
     */
    private fun somchaiAccount() = app.server.data().getAsJsonArray("accounts")[0].asJsonObject

    /**
     * The userguid is saved before launch, so start-up goes straight to the home screen, where the
     * settings tab is clicked after settling.
     */
    private fun settings() = app.pref("userguid", somchai).launch().settle(2).click("linearLayoutSetting")

    private fun settingPage() = settings().click("relativeLayoutSetting")

    @Test
    fun thaiRestartsTheAppAndItsScreensAreThai() {
        settingPage().click("textViewLanguage")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        // One settle handles the dialog click and a second, longer settle lets the restarted
        // MainActivity come to the front before the checks.
        app.settle().settle(2)
        assertEquals("th", pref("language"))
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        app.click("linearLayoutSetting")
        // The labels are compared with literal Thai text, so a change to those translations breaks
        // this test.
        assertTrue(app.texts().containsAll(listOf("ตั้งค่า", "ออกจากระบบ")))
    }

    @Test
    fun pushSwitchShowsAndChangesTheServerSetting() {
        settingPage()
        val switch = app.view("switchNoti") as Switch
        // The switch starts checked because the account's push flag on the server is on. One click
        // sends push 0 together with the device's player id.
        assertTrue(switch.isChecked)
        app.click("switchNoti")
        assertEquals(0, somchaiAccount().get("push").asInt)
        assertEquals("player-test", somchaiAccount().get("playerid").asString)
    }

    @Test
    fun fingerprintSwitchTurnsTouchIdOnAndOff() {
        settingPage().click("switchTouchID")
        // Preferences hold strings, so the fingerprint flag reads back as "true" or "false", not
        // as a boolean.
        assertEquals("true", pref("TouchID"))
        app.click("switchTouchID")
        assertEquals("false", pref("TouchID"))
    }

    @Test
    fun deletedAccountIsDeletedAndLoggedOut() {
        settingPage().click("textViewDeleteAccount")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle().click("button").settle(2)
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertEquals("", pref("userguid"))
        // The account is marked rather than removed: the first entry still exists and now carries
        // a deleted field.
        assertTrue(somchaiAccount().has("deleted"))
    }

    @Test
    fun logOutClearsTheUserAndOpensLogIn() {
        settings().click("relativeLayoutLogout")
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        assertEquals("", pref("userguid"))
        assertEquals("", pref("UniqueID"))
        // Logging out must also clear the login result that MyApplication holds in memory, not
        // only the stored preferences.
        assertEquals(null, MyApplication.loginDataResult)
    }

    @Test
    fun termsShowTheDisclaimerPage() {
        settings().click("relativeLayoutPolicy")
        assertEquals(TermActivity::class.java, app.activity.javaClass)
        assertTrue(app.texts().contains(string(R.string.TermFragmentTitle)))
        // No language is chosen in this test, so the page expected is the -en file under the
        // harness server's base URL.
        assertEquals(app.server.url() + "pages/terms-en.html", shadowOf(app.view("webView") as WebView).lastLoadedUrl)
    }
}
