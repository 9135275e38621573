/*
 * Drives the intro pager of a freshly launched app through its skip, log-in, later and language
 * buttons, and checks which screen and texts follow each tap. Each test builds a new AppHarness,
 * and close tears it down afterwards. lastPage chains launch, a settle, a skip tap and scrolled,
 * so three tests start on the last page. Screens are told apart by the class of the current
 * activity and by the texts the harness collects, and saved preferences are read back through
 * Utility.
 */
package com.caldazo.plus.android

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.intro.IntroActivity
import com.caldazo.plus.android.ui.intro.lastpage.IntroLastPageActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.utility.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The intro pages, skip, and the last page's buttons. */
@RunWith(RobolectricTestRunner::class)
class IntroTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and no screen
     * carries over from another test.
     */
    private val app = AppHarness()

    /**
     * Runs after every test, failed ones included, so the launched app is always closed before the
     * next test starts.
     */
    @After
    fun close() = app.close()

    private fun string(id: Int) = app.app.getString(id)

    /**
     * Returns the harness so callers can chain more taps. scrolled runs inside also, after the
     * skip tap, so the pager has reached its last page before the caller's next step.
     */
    private fun lastPage() = app.launch().settle(2).click("buttonSkip").also { scrolled() }

    /** The pager slides while the screen is drawn; the page is in place once a second has gone by. */
    private fun scrolled() {
        app.settle(1)
        // A 1x1 bitmap is enough because its pixels are never read; only the draw pass matters.
        app.activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        app.settle()
    }

    @Test
    fun skipLeadsFromTheFirstPageToTheLastWhoseLogInOpensTheLogInScreen() {
        app.launch().settle(2)
        assertTrue(app.texts().contains(string(R.string.IntroPresenterPage1Title)))
        app.click("buttonSkip")
        scrolled()
        assertTrue(app.texts().contains(string(R.string.IntroPresenterPage5Title)))
        // The page indicator is gone on the last page, which is a second sign that skip reached
        // it.
        assertEquals(View.GONE, app.view("indicator").visibility)
        app.click("buttonAlreadyLogin")
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun laterOnTheLastPageGoesHomeAsAGuestWhoIsBroughtBackToLogIn() {
        lastPage()
        app.click("buttonSkip")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        // An empty saved user id marks the guest who chose later.
        assertEquals("", Utility.loadSavedPreferences(app.app, "userguid"))
        // As a guest, opening the details from settings brings up a dialog, and its positive
        // button leads to the last intro page checked below.
        app.click("linearLayoutSetting").click("relativeLayoutDetails")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.settle()
        assertEquals(IntroLastPageActivity::class.java, app.activity.javaClass)
        app.click("buttonAlreadyLogin")
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun thaiChosenOnTheLastPageRedrawsTheIntroInThaiOnThatPage() {
        lastPage().click("buttonLanguage")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 of the language list is the entry this test expects to save th, as the next
        // assertion confirms.
        dialog.listView.performItemClick(null, 0, 0)
        app.settle()
        assertEquals("th", Utility.loadSavedPreferences(app.app, "language"))
        assertEquals(IntroActivity::class.java, app.activity.javaClass)
        // These strings are compared exactly as written, so a change to the Thai resources must be
        // copied here.
        assertTrue(app.texts().containsAll(listOf("เริ่มต้นใช้งาน", "ภาษาไทย")))
    }
}
