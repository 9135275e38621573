/*
 * Robolectric tests walk the sign-in flows end to end through AppHarness. They cover password
 * login, opening the app from a campaign link, registering with a phone number and one-time code,
 * setting a PIN twice, the PIN gate in front of the profile, and password reset. Each flow starts
 * at launch, settles, then reaches its screen by clicking view ids in a fixed order, so a renamed
 * id or an extra screen on the path breaks the chain. Results are checked in the activity in
 * front, the latest toast or field error, saved preferences, MyApplication.loginDataResult and the
 * accounts in the harness server's data.
 */
package com.caldazo.plus.android

import android.view.View
import android.widget.EditText
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordActivity
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.authen.pin.PinActivity
import com.caldazo.plus.android.ui.authen.singup.enterotp.EnterOtpActivity
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneActivity
import com.caldazo.plus.android.ui.authen.singup.register.RegisterActivity
import com.caldazo.plus.android.ui.checkpin.CheckPinActivity
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.ui.myprofile.MyProfileActivity
import com.caldazo.plus.android.utility.Utility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Log in, register, PIN set-up, PIN gate, forgot password. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * JUnit creates a fresh instance for each test method, so every test gets its own harness and
     * server data.
     */
    private val app = AppHarness()
    private val somchai = "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11"

    @After
    fun close() = app.close()

    private fun string(id: Int) = app.app.getString(id)
    private fun pref(key: String) = Utility.loadSavedPreferences(app.app, key)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Finds the account by its email. first() throws NoSuchElementException when nothing matches,
     * so a registration that never reached the server fails here rather than at a later assertion.
     */
    private fun account(email: String) = app.server.data().getAsJsonArray("accounts").map { it.asJsonObject }
            .first { it.get("email").asString == email }

    /**
     * From a fresh launch, this skips the intro and takes the existing-account path to reach the
     * login form.
     */
    private fun loginScreen() = app.launch().settle(2).click("buttonSkip").click("buttonAlreadyLogin")

    private fun logIn(email: String, password: String) =
            loginScreen().type("editTextUserName", email).type("editTextPassword", password).click("buttonLogin")

    /**
     * Each character of the PIN becomes a click on the keypad view named textView followed by that
     * digit, in order, so "246810" clicks textView2, textView4 and so on.
     */
    private fun keyIn(pin: String) = pin.forEach { app.click("textView$it") }

    /** The PIN gate as the home screen opens it for the profile. */
    private fun pinGate() = app.pref("userguid", somchai).launch().settle(2).click("imageViewProfile")

    @Test
    fun logInStoresTheUserAndGoesHome() {
        logIn("somchai@example.com", "Somchai123")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertEquals(somchai, pref("userguid"))
        // Login also stores the account's unique id, and a Site value that includes the HN used
        // elsewhere by the virtual hospital tests.
        assertEquals("1000001", pref("UniqueID"))
        assertTrue(pref("Site").contains("11-20-000001"))
        // The !! turns a missing in-memory login result into a test failure with a
        // NullPointerException.
        assertEquals(somchai, MyApplication.loginDataResult!!.userguid)
    }

    @Test
    fun wrongPasswordShowsTheMessageAndLogsNobodyIn() {
        logIn("somchai@example.com", "Wrong1234")
        // A refused password is reported only by a toast. The user stays on LoginActivity and no
        // userguid is saved.
        assertEquals(string(R.string.LoginFragmentLoginFail), toast())
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        assertEquals("", pref("userguid"))
    }

    @Test
    fun emptyPasswordIsMarkedAndNothingIsSent() {
        loginScreen().type("editTextUserName", "somchai@example.com").click("buttonLogin")
        // An empty password is flagged with an inline error on the EditText instead of a toast,
        // and no login takes place.
        assertEquals(string(R.string.text_error_input_data_emty), (app.view("editTextPassword") as EditText).error.toString())
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
        assertEquals("", pref("userguid"))
    }

    @Test
    fun campaignLinkThatOpensTheAppLogsItsUserIn() {
        // No userguid is saved before launch here, so only the link given to the harness can be
        // what logs the account in.
        app.link("https://caldazo.app.link/welcome-somchai").launch().settle(2)
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        assertEquals(somchai, pref("userguid"))
    }

    @Test
    fun registerWithPhoneAndOtpLogsTheNewAccountInToSetItsPin() {
        // Accept is pressed once before the box is ticked, to check the refusal toast. Only the
        // press after ticking moves on.
        app.launch().settle(2).click("buttonSkip").click("buttonAlSingUp").click("buttonAccept")
        assertEquals(string(R.string.TermDialogFragmentPleaseAccept), toast())
        app.click("checkBox").click("buttonAccept")
        assertEquals(EnterPhoneActivity::class.java, app.activity.javaClass)
        // The local number 0811112222 comes back on the OTP screen as +66811112222: the leading 0
        // is dropped and 66 is put before the rest.
        app.type("edit_text_phone_number", "0811112222").click("button_verify_otp")
        assertEquals(EnterOtpActivity::class.java, app.activity.javaClass)
        assertTrue(app.texts().contains("+66811112222"))
        // Each digit goes into its own box, editTextOtp1 to editTextOtp6, before the code is
        // confirmed.
        typeOtp("123456").click("buttonConfirmOtp")
        assertEquals(RegisterActivity::class.java, app.activity.javaClass)
        pickBirthday()
        fillRegisterForm("1101700230716", "new@example.com", "Newpass123").click("buttonNext")
        // buttonOne answers the dialog shown after Next. Only after that does the new account
        // exist on the server and the PIN screen open.
        app.click("buttonOne")
        assertEquals(PinActivity::class.java, app.activity.javaClass)
        val created = account("new@example.com")
        assertEquals("+66811112222", created.get("telephone").asString)
        // The server holds the MD5 hash from Utility.md5, not the typed password.
        assertEquals(Utility.md5("Newpass123"), created.get("password").asString)
        // The userguid the server created is the one saved on the device, which shows that the new
        // account was logged in.
        assertEquals(created.get("userguid").asString, pref("userguid"))
    }

    @Test
    fun wrongOtpIsRefused() {
        app.launch().settle(2).click("buttonSkip").click("buttonAlSingUp").click("checkBox").click("buttonAccept")
        app.type("edit_text_phone_number", "0811112222").click("button_verify_otp")
        // 654321 differs from the 123456 that the success test confirms, so the code is refused by
        // toast and the OTP screen stays.
        typeOtp("654321").click("buttonConfirmOtp")
        assertEquals(string(R.string.EnterOtpPresenterOtpInvalid), toast())
        assertEquals(EnterOtpActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun registerFormChecksBirthdayIdEmailPasswordAndDuplicates() {
        // This reaches the form by the same path as the success test, but no birthday is picked.
        registerForm()
        fillRegisterForm("1101700230716", "new@example.com", "Newpass123").click("buttonNext")
        // With no birthday, the input error comes first even though the id, email and password are
        // all acceptable.
        assertEquals(string(R.string.RegisterPresenterPasswordErrorInput), toast())
        pickBirthday()
        // The id differs from the accepted one only in its last digit, and that alone earns the id
        // error. A letter in that place is refused the same way.
        fillRegisterForm("1101700230717", "new@example.com", "Newpass123").click("buttonNext")
        assertEquals(string(R.string.RegisterPresenterPasswordErrorId), toast())
        fillRegisterForm("110170023071x", "new@example.com", "Newpass123").click("buttonNext")
        assertEquals(string(R.string.RegisterPresenterPasswordErrorId), toast())
        // An email with no dot after the @ fails the email check.
        fillRegisterForm("1101700230716", "new@example", "Newpass123").click("buttonNext")
        assertEquals(string(R.string.RegisterPresenterPasswordErrorEmail), toast())
        // A longer top-level domain is an address too: the password is what is asked next
        fillRegisterForm("1101700230716", "new@example.online", "short").click("buttonNext")
        assertEquals(string(R.string.RegisterPresenterPasswordError8), toast())
        fillRegisterForm("1101700230716", "new@example.com", "short").click("buttonNext")
        // With a valid id and email, the five-character password "short" is refused with the
        // Error8 toast.
        assertEquals(string(R.string.RegisterPresenterPasswordError8), toast())
        // This email already belongs to another account on the server. The duplicate toast comes
        // only after the dialog's buttonOne, and the form stays in front.
        fillRegisterForm("1101700230716", "nina@example.com", "Newpass123").click("buttonNext").click("buttonOne")
        assertEquals(string(R.string.RegisterFragmentDuplicate), toast())
        assertEquals(RegisterActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun pinSetTwiceThenFingerprintAndWelcomeLeadHome() {
        // This account's pin on the server is empty, so login leads to PinActivity instead of
        // home.
        logIn("nina@example.com", "Nina12345")
        assertEquals(PinActivity::class.java, app.activity.javaClass)
        keyIn("246810")
        // After the first six digits the PIN screen is still showing its PIN title, asking for the
        // code again.
        assertTrue(app.texts().contains(string(R.string.PinFragmentTextViewTitlePin)))
        keyIn("246810")
        // buttonOne accepts the fingerprint offer, which saves TouchID as "true" before the
        // welcome text appears.
        app.click("buttonOne")
        assertEquals("true", pref("TouchID"))
        assertTrue(app.texts().contains(string(R.string.showWelcomeWithHnTextTitle)))
        app.click("button")
        assertEquals(MainActivity::class.java, app.activity.javaClass)
        // The confirmed PIN is stored on the server as the same six-digit string in the account's
        // pin field.
        assertEquals("246810", account("nina@example.com").get("pin").asString)
    }

    @Test
    fun turningTheScreenOnTheFingerprintQuestionClosesIt() {
        logIn("nina@example.com", "Nina12345")
        keyIn("246810")
        keyIn("246810")
        // The activity is recreated while the fingerprint question is up. Afterwards PinActivity
        // is still in front and the harness sees a single window, so the question did not come
        // back stacked.
        app.activity.recreate()
        app.settle()
        assertEquals(PinActivity::class.java, app.activity.javaClass)
        assertEquals(1, app.windows().size)
    }

    @Test
    fun secondPinThatDiffersIsAskedForAgain() {
        logIn("nina@example.com", "Nina12345")
        keyIn("111111")
        keyIn("222222")
        assertEquals(string(R.string.PinPresenterPinNotMatch), toast())
        assertEquals(PinActivity::class.java, app.activity.javaClass)
        // The mismatch leaves the account's pin on the server empty, so nothing half-set is saved.
        assertEquals("", account("nina@example.com").get("pin").asString)
    }

    @Test
    fun rightPinOpensThePageTheGateWasOpenedFor() {
        pinGate()
        assertEquals(CheckPinActivity::class.java, app.activity.javaClass)
        // 123456 is the PIN the gate accepts for this account, and the gate then opens the page it
        // was opened for.
        keyIn("123456")
        assertEquals(MyProfileActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun wrongPinIsRefusedAndTheGateStays() {
        pinGate()
        keyIn("654321")
        // A wrong PIN is reported as text on the gate itself, not by a toast.
        assertTrue(app.texts().contains(string(R.string.CheckPinFragmentInvalidPin)))
        assertEquals(CheckPinActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun fingerprintRowShowsOnlyWhenTouchIdIsOnAndAFingerOpensThePage() {
        pinGate()
        // While TouchID is unset, the fingerprint row is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, app.view("relativeLayoutTouchID").visibility)
        // back() leaves the gate, TouchID is then saved as "true", and the profile is tapped again
        // so that a new gate reads the flag.
        app.back().pref("TouchID", "true").click("imageViewProfile")
        assertEquals(View.VISIBLE, app.view("relativeLayoutTouchID").visibility)
        // finger() reports a fingerprint to the prompt the row opened, and the gate opens the
        // profile just as the right PIN does.
        app.click("relativeLayoutTouchID").finger()
        assertEquals(MyProfileActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun forgotPasswordMailsTheResetAndCloses() {
        loginScreen().click("txtForgotPassword")
        assertEquals(ForgotPasswordActivity::class.java, app.activity.javaClass)
        app.type("edtEmail", "somchai@example.com").click("buttonReset")
        assertEquals(string(R.string.ForgotPasswordFragmentSuccess), toast())
        // After the success toast the reset screen closes, leaving LoginActivity in front.
        assertEquals(LoginActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun forgotPasswordForAnUnknownEmailSaysSo() {
        loginScreen().click("txtForgotPassword").type("edtEmail", "nobody@example.com").click("buttonReset")
        assertEquals(string(R.string.ForgotPasswordFragmentFail), toast())
        // An unknown email gets the fail toast, and the reset screen stays open so the email can
        // be retyped.
        assertEquals(ForgotPasswordActivity::class.java, app.activity.javaClass)
    }

    private fun registerForm() = apply {
        app.launch().settle(2).click("buttonSkip").click("buttonAlSingUp").click("checkBox").click("buttonAccept")
        app.type("edit_text_phone_number", "0811112222").click("button_verify_otp")
        typeOtp("123456").click("buttonConfirmOtp")
    }

    /** A person types each box's digit. */
    private fun typeOtp(otp: String) = app.apply { otp.forEachIndexed { i, c -> type("editTextOtp${i + 1}", c.toString()) } }

    /**
     * Every field is typed on each call, so each attempt replaces the previous values. The harness
     * is returned so the caller can chain the Next click.
     */
    private fun fillRegisterForm(id: String, email: String, password: String): AppHarness {
        app.type("editTextName", "Nok").type("editTextSurname", "Saeng").type("editTextId", id)
                .type("editTextEmail", email).type("editTextPassword", password)
        return app
    }

    /**
     * Opens the date dialog, sets the picker through the harness's type with a date written as
     * text, and confirms with button1, the id Android gives a dialog's positive button.
     */
    private fun pickBirthday() = app.click("textViewDate").type("datePicker", "1990-01-15").click("button1")
}
