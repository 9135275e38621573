package com.caldazo.plus.android

import android.view.View
import android.webkit.WebView
import com.caldazo.plus.android.ui.payment.PaymentActivity
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayActivity
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryActivity
import com.caldazo.plus.android.ui.review.ReviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Bills, the bill summary and paying in the gateway web view (a billing stand-in that answers unpaid). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: every row of these lists on screen
class PaymentTest {
    private val app = AppHarness()

    @After
    fun close() = app.close()

    /** Somchai opens the payments from home and passes the PIN gate. */
    private fun openPayments() {
        app.pref("userguid", "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11").pref("language", "eng").launch().settle(2)
        app.click("relativePayment")
        "123456".forEach { app.click("textView$it") }
        assertEquals(PaymentActivity::class.java, app.activity.javaClass)
    }

    private fun shows(vararg texts: String) = app.shows(*texts)

    /** Taps the bill row showing [text]. */
    private fun openBill(text: String) {
        app.item("recyclerView", app.rows("recyclerView").indexOfFirst { text in it })
        assertEquals(PaymentSummaryActivity::class.java, app.activity.javaClass)
    }

    /** Pays the unpaid bill: past the bank banner to the gateway page, which the web view has finished loading. */
    private fun openGateway(): WebView {
        openPayments()
        openBill("UNPAID O24-000245")
        shows("Pay online", "INV24-0245", "Status : UNPAID", "Somchai Jaidee", "Doctor fee", "Laboratory", "1100.00")
        app.click("imageViewClose").click("buttonPay")
        assertEquals(PaymentGatewayActivity::class.java, app.activity.javaClass)
        return app.view("webView") as WebView
    }

    /** Taps the link [label] of the gateway page. */
    private fun follow(web: WebView, label: String) {
        val page = URL(shadowOf(web).lastLoadedUrl.replace("https://api.clinic.example/", app.server.url())).readText().replace("&amp;", "&")
        app.web(Regex("<a href=\"([^\"]+)\">$label</a>").find(page)!!.groupValues[1])
    }

    @Test
    fun billsUnderTheirHeaders() {
        openPayments()
        shows("Unpaid bills", "UNPAID O24-000245", "THB 1100.00", "ICD10 Diagnosis - Essential hypertension",
                "Payment history", "Success O24-000101")
        assertTrue(app.texts().indexOf("Unpaid bills") < app.texts().indexOf("Caldazo Srinakarin"))
    }

    @Test
    fun turningTheScreenAsksForNoReview() {
        openPayments()
        app.activity.recreate()
        app.settle()
        assertEquals(PaymentActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun unpaidAnswerOfTheGatewayShowsTheFailureAndTheBillStaysUnpaid() {
        follow(openGateway(), "Pay")
        shows("Payment failed", "The payment could not be completed.")
        assertEquals("INV24-0245", app.server.data().getAsJsonArray("paymentLogs").last().asJsonObject["ref_no"].asString)
        app.click("button")
        assertEquals(ReviewActivity::class.java, app.activity.javaClass)   // the payments screen is made anew: the old one leaving asks for a review
        app.back()
        assertEquals(PaymentActivity::class.java, app.activity.javaClass)
        shows("UNPAID O24-000245")
    }

    @Test
    fun paidBillCannotBePaidAgain() {
        openPayments()
        openBill("Success O24-000101")
        app.click("imageViewClose")
        assertEquals(View.GONE, app.view("buttonPay").visibility)
    }

    @Test
    fun returnClaimingSuccessFailsWhileTheServerBillIsUnpaid() {
        openGateway()
        app.web("https://api.clinic.example/payment/return?ref_no=INV24-0245&status=success")
        shows("Payment failed")
    }

    @Test
    fun cancelOnTheGatewayGoesBackToTheBill() {
        follow(openGateway(), "Cancel")
        assertEquals(PaymentSummaryActivity::class.java, app.activity.javaClass)
        assertEquals(0, app.server.data().getAsJsonArray("paymentLogs").size())
    }
}
