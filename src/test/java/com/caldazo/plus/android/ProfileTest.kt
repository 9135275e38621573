/*
 * Exercises the profile screen behind the PIN gate: the e-card QR code for each hospital number,
 * switching to a family member, uploading a photo, and changing the e-mail, password and PIN.
 * Results are checked against the account held in the harness server's data. profile chains the
 * launch with the saved user id, the profile icon and the PIN, and the pin and logIn extensions
 * add taps to any harness chain. After each change, the test repeats a log-in or PIN check through
 * the app's own screens, confirming that the new value is what later checks accept and that the
 * old one is refused.
 */
package com.caldazo.plus.android

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordActivity
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.changeprofile.changepin.ChangePinActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.myprofile.MyProfileActivity
import com.caldazo.plus.android.utility.Utility
import com.caldazo.plus.ui.changeprofile.changephone.ChangePasswordActivity
import com.google.gson.JsonObject
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** My profile and e-card, family account, photo, e-mail, password, PIN. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProfileTest {
    /**
     * A fresh harness per test, since JUnit builds a new instance for each.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /**
     * Tests read the first account in the server's accounts array through this, and the first test
     * also adds to it before launch.
     */
    private fun account() = app.server.data().getAsJsonArray("accounts")[0].asJsonObject

    /**
     * Taps one digit key per character; apply returns the harness so the chain continues.
     */
    private fun AppHarness.pin(digits: String) = apply { digits.forEach { click("textView$it") } }

    /** Home, the profile icon, the PIN gate, my profile. */
    private fun profile() = app.pref("userguid", SOMCHAI).launch().settle(2).click("imageViewProfile").pin("123456")

    /**
     * Fills both fields and taps log in. The screen that follows shows whether the credentials
     * were accepted.
     */
    private fun AppHarness.logIn(email: String, password: String) = type("editTextUserName", email).type("editTextPassword", password).click("buttonLogin")

    /**
     * Copies the shown QR bitmap's pixels into an ARGB array and decodes it with ZXing, returning
     * the encoded text. decode throws if it finds no code, which fails the test.
     */
    private fun qr(): String {
        val bitmap = ((app.view("imageViewQrCode") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance values into black and white before MultiFormatReader
        // looks for a code.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    private fun text(id: String) = (app.view(id) as TextView).text.toString()

    private fun assertOn(type: Class<out Activity>) = assertEquals(type, app.activity.javaClass)

    private fun assertShows(vararg texts: String) = app.shows(*texts)

    @Test
    fun myProfileAndTheECardOfEachSite() {
        // A second site is added before launch, so the profile lists two hospital numbers, one per
        // line.
        account().getAsJsonArray("sites").add(JsonObject().apply {
            addProperty("vip", false); addProperty("hn", "12-21-000009"); addProperty("site", "SNH"); addProperty("id", "9"); add("guardian", com.google.gson.JsonArray())
        })
        profile()
        assertOn(MyProfileActivity::class.java)
        assertShows("Somchai", "HN 11-20-000001 (SVH)\nHN 12-21-000009 (SNH)", "0812345678", "somchai@example.com", "1101700230708", "1980-04-12")
        // The card encodes the first hospital number without its dashes: 11-20-000001 becomes
        // 1120000001.
        assertEquals("1120000001", qr())
        assertEquals("Caldazo Sukhumvit", (app.view("eCardHnSelection") as TextView).hint.toString())
        // Choosing row 1 of the site list moves the card to the second number, so 12-21-000009
        // becomes 1221000009, and the hint changes to that site's hospital.
        app.click("eCardHnSelection").item("recyclerView", 1)
        assertEquals("1221000009", qr())
        assertEquals("Caldazo Srinakarin", (app.view("eCardHnSelection") as TextView).hint.toString())
    }

    @Test
    fun switchToAFamilyMembersAccount() {
        profile().click("textViewSwitchAccount").item("recyclerView", 1)
        // Switching saves the member's id and a JSON text of the guardian record as preferences.
        // The check only looks for the name field within that text.
        assertEquals("1000003", Utility.loadSavedPreferences(app.app, "UniqueIDGuardian"))
        assertTrue(Utility.loadSavedPreferences(app.app, "Guardian").contains("\"Name\":\"Malee\""))
        assertEquals("Malee Jaidee", text("textViewName"))
        assertEquals("HN 11-20-000003", text("textViewHn"))
    }

    @Test
    fun changeTheProfilePhotoFromTheGallery() {
        // Storage and camera permissions are granted first, so the photo chooser opens without a
        // prompt.
        listOf("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "CAMERA").forEach { app.grant(it) }
        // The floating button opens the choice, the second button picks the gallery, and pick
        // supplies the example image file.
        profile().click("fabFav1").click("button2").pick(File("examples/photo.png"))
        val before = account().get("image").asString
        app.click("buttonUpload")
        // The stored image value must differ after the upload, and the upload button hides once
        // the upload is done.
        assertNotEquals(before, account().get("image").asString)
        assertEquals(View.GONE, app.view("buttonUpload").visibility)
    }

    @Test
    fun aChangedEmailIsWhatTheNextLogInChecks() {
        profile().click("imageViewEditEmail").type("editTextEmail", "somchai.j@example.com").click("buttonSubmit")
        assertEquals("somchai.j@example.com", account().get("email").asString)
        assertOn(MyProfileActivity::class.java)
        // Logout returns to log-in. The old e-mail is refused and log-in stays on screen, while
        // the new one reaches home.
        app.click("buttonLogout")
        assertOn(LoginActivity::class.java)
        app.logIn("somchai@example.com", "Somchai123")
        assertOn(LoginActivity::class.java)
        app.logIn("somchai.j@example.com", "Somchai123")
        assertOn(MainActivity::class.java)
    }

    @Test
    fun aChangedPasswordIsWhatTheNextLogInChecks() {
        profile().click("imageViewEditPassword")
        assertOn(ChangePasswordActivity::class.java)
        app.type("editTextCurrentPassword", "Somchai123").type("editTextNewPassword", "Somchai456").type("editTextConfirmNewPassword", "Somchai456")
                .click("buttonSubmit")
        assertOn(MyProfileActivity::class.java)
        // Logging out and back in with the old password is refused; only the new one reaches home.
        app.click("buttonLogout").logIn("somchai@example.com", "Somchai123")
        assertOn(LoginActivity::class.java)
        app.logIn("somchai@example.com", "Somchai456")
        assertOn(MainActivity::class.java)
    }

    @Test
    fun aWrongCurrentPasswordOrAnUnconfirmedNewOneChangesNothing() {
        val before = account().get("password").asString
        profile().click("imageViewEditPassword")
                .type("editTextCurrentPassword", "Wrong1234").type("editTextNewPassword", "Somchai456").type("editTextConfirmNewPassword", "Somchai456")
                .click("buttonSubmit")
        // On this attempt the new and confirm fields agree, so the toast can only be about the
        // current password.
        assertEquals(app.app.getString(R.string.ChangePasswordFragmentInputCurrent), ShadowToast.getTextOfLatestToast())
        // Only the current and confirm fields are retyped; the new-password field keeps its
        // earlier value. This time the only error is the confirmation not matching it.
        app.type("editTextCurrentPassword", "Somchai123").type("editTextConfirmNewPassword", "Somchai789").click("buttonSubmit")
        assertEquals(app.app.getString(R.string.ChangePasswordFragmentInputConfirm), ShadowToast.getTextOfLatestToast())
        assertOn(ChangePasswordActivity::class.java)
        // The stored password is unchanged after both refused attempts.
        assertEquals(before, account().get("password").asString)
    }

    @Test
    fun aChangedPinIsWhatThePinGateChecks() {
        profile().click("imageViewEditPin")
        assertOn(ChangePinActivity::class.java)
        // The title shows which of the three PIN steps is active: current PIN, then new PIN, then
        // confirmation.
        assertEquals(app.app.getString(R.string.PinFragmentTextViewTitleCurrentPin), text("textViewTitlePin"))
        app.pin("123456")
        assertEquals(app.app.getString(R.string.PinFragmentTextViewTitleNewPin), text("textViewTitlePin"))
        app.pin("654321")
        assertEquals(app.app.getString(R.string.PinFragmentTextViewTitlePin), text("textViewTitlePin"))
        app.pin("654321")
        assertOn(MyProfileActivity::class.java)
        // Back on home, the old PIN no longer passes the gate, and the refusal appears as a dialog
        // message.
        app.back().click("imageViewProfile").pin("123456")
        assertEquals(app.app.getString(R.string.CheckPinFragmentInvalidPin), (org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message))!!.text.toString())
        // The first back closes the dialog and the second leaves the gate; the new PIN then opens
        // the profile.
        app.back().back().click("imageViewProfile").pin("654321")
        assertOn(MyProfileActivity::class.java)
    }

    @Test
    fun aWrongCurrentPinOrAnUnconfirmedNewOneChangesNothing() {
        // A wrong current PIN followed by two matching new PINs. The wrong first step brings an
        // invalid-PIN toast and returns the screen to the current-PIN step.
        profile().click("imageViewEditPin").pin("111111").pin("654321").pin("654321")
        assertEquals(app.app.getString(R.string.CheckPinFragmentInvalidPin), ShadowToast.getTextOfLatestToast())
        assertEquals(app.app.getString(R.string.PinFragmentTextViewTitleCurrentPin), text("textViewTitlePin"))
        // Clearing the recorded toasts ensures the next check sees only a toast from the second
        // attempt.
        ShadowToast.reset()
        // The correct current PIN, then a new PIN and a confirmation that differs in the last
        // digit, which leaves the screen on the new-PIN step.
        app.pin("123456").pin("654321").pin("654320")
        assertEquals(app.app.getString(R.string.CheckPinFragmentInvalidPin), ShadowToast.getTextOfLatestToast())
        assertEquals(app.app.getString(R.string.PinFragmentTextViewTitleNewPin), text("textViewTitlePin"))
        assertOn(ChangePinActivity::class.java)
        // The server still holds the old PIN after both failed attempts.
        assertEquals("123456", account().get("pin").asString)
    }

    @Test
    fun forgotPinOpensTheForgotScreen() {
        profile().click("imageViewEditPin").click("textViewForgotPin")
        assertOn(ForgotPasswordActivity::class.java)
        // The forgot screen is started with its page extra set to pin.
        assertEquals("pin", app.activity.intent.getStringExtra("page"))
    }

    companion object {
        /**
         * User id of the test account. Until a test changes it, the PIN gate accepts 123456 for
         * this account.
         */
        const val SOMCHAI = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"
    }
}
