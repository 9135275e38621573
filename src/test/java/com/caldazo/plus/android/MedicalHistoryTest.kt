/*
 * Walks a logged-in user from home through the six-digit PIN gate into the medical history, and
 * checks the visit list, the detail tabs, lab trend charts, the check-up report and the empty
 * states. openHistory saves a user id and English before launch, taps the history tile, then taps
 * one digit key per PIN character. openVisit builds on it by tapping a list row and choosing a
 * pager tab, so every detail test runs that whole path first. Tabs are numbered 0 diagnoses, 1
 * prescriptions, 2 lab and 3 X-ray, the order in which the visit shows its titles.
 */
package com.caldazo.plus.android

import android.content.Intent
import android.view.View
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportActivity
import com.caldazo.plus.android.ui.history.HistoryActivity
import com.caldazo.plus.android.ui.historydetail.HistoryDetailActivity
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailActivity
import com.caldazo.plus.android.ui.selectdoctorfromsearch.SelectDoctorFromSearchActivity
import com.caldazo.plus.android.ui.viewprofiledoctor.ViewProfileDoctorActivity
import com.caldazo.plus.android.ui.webview.WebViewActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import lecho.lib.hellocharts.view.LineChartView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Medical history, reached from home through the PIN gate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // a tall phone: every row of these lists on screen
class MedicalHistoryTest {
    /**
     * JUnit gives each test a fresh instance, so each test launches its own app.
     */
    private val app = AppHarness()

    @After
    fun close() = app.close()

    private fun shows(vararg texts: String) = app.shows(*texts)

    /** Somchai opens the history from home and passes the PIN gate. */
    private fun openHistory() {
        // The user id decides which account's records come back; the other id used at the end of
        // the class has no visits or reports. Both preferences go in before launch, so the app
        // starts with them.
        app.pref("userguid", "7d3f6a2e-1c4b-4e8a-9b21-5f0c2d9e8a11").pref("language", "eng").launch().settle(2)
        // After the history tile, the PIN is typed one digit key at a time, and each key is found
        // by the view id ending in that digit.
        app.click("relativeHistory")
        "123456".forEach { app.click("textView$it") }
        // Landing on the history screen shows that the PIN was accepted.
        assertEquals(HistoryActivity::class.java, app.activity.javaClass)
    }

    /** Opens the visit at [row] of the list (newest first) on the detail tab [tab]. */
    private fun openVisit(row: Int, tab: Int) {
        openHistory()
        // Rows count from 0 and the newest visit comes first. Row 1 is the older of the two visits
        // and row 0 the newer.
        app.item("recyclerView", row)
        assertEquals(HistoryDetailActivity::class.java, app.activity.javaClass)
        selectTab(tab)
    }

    /**
     * Tabs are switched by turning the view pager to that page, not by tapping a tab title.
     */
    private fun selectTab(tab: Int) = app.page("viewPager", tab)

    @Test
    fun visitListOpensTheVisitWithItsTabsAndDoctor() {
        openHistory()
        shows("2 records", "Caldazo Srinakarin", "Caldazo Sukhumvit")
        openVisit(1, 0)
        shows("Anan Suksai", "Diagnoses", "Prescriptions", "Lab", "X-ray", "E11.9", "Type 2 diabetes mellitus")
        app.click("buttonViewProfile")
        assertEquals(ViewProfileDoctorActivity::class.java, app.activity.javaClass)
        // Going back returns to the visit, whose make-appointment button leads to the doctor
        // search.
        app.back().click("buttonMakeAppointment")
        assertEquals(SelectDoctorFromSearchActivity::class.java, app.activity.javaClass)
    }

    @Test
    fun prescriptionsTabAndDrugPhoto() {
        openVisit(1, 1)
        shows("Metformin 500 mg", "Twice a day", "Take 1 tablet after breakfast and dinner 60 TAB", "Take after meals")
        // The drug picture opens in a dialog, and the first text collected on screen is then the
        // drug name.
        app.click("imageViewIcon")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Metformin 500 mg", app.texts().first())
    }

    @Test
    fun labResultsAndTrendGraph() {
        openVisit(1, 2)
        shows("Blood chemistry", "Fasting blood sugar", "132", "(70 - 100)")
        app.click("imageViewDetail")
        assertEquals(LabDetailActivity::class.java, app.activity.javaClass)
        // The older visit, the one opened here, gave the 132 reading, so 132 leads the chart line
        // checked next.
        shows("Fasting blood sugar", "2024-02-10", "2024-05-18")
        // One point per visit with this test, oldest first.
        assertEquals(listOf(132f, 118f), (app.view("chart") as LineChartView).lineChartData.lines[0].values.map { it.y })
    }

    @Test
    fun xrayTabAndImage() {
        openVisit(1, 3)
        shows("Chest PA", "Date: 10 Feb 2024")
        app.click("imageViewXray")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Chest PA", app.texts().first())
    }

    @Test
    fun leavingTheVisitBeforeTheXraysReplyGoesBackToTheList() {
        openVisit(1, 0)
        // The network answers only once the user has left the visit; an error the app leaves unhandled would end it on a phone
        val network = TestScheduler()
        val crashes = ArrayList<Throwable>()
        // Every io scheduler is routed to the test scheduler, which holds the reply back until
        // triggerActions. This has to be set before selectTab(3) asks for the X-rays. The error
        // handler collects any error RxJava could not deliver, which would otherwise reach the
        // thread's uncaught-exception handler.
        RxJavaPlugins.setIoSchedulerHandler { network }
        RxJavaPlugins.setErrorHandler { crashes += it }
        selectTab(3)   // the X-rays are asked for
        app.back()
        // The held reply is released only now, after back, so it arrives when the visit screen is
        // already gone.
        network.triggerActions()
        app.settle()
        assertEquals(HistoryActivity::class.java, app.activity.javaClass)
        // An empty list means no error reached the global RxJava handler.
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun checkUpReportOpensInTheDocumentViewer() {
        openHistory()
        app.click("frameLayoutReport")
        assertEquals(CheckUpReportActivity::class.java, app.activity.javaClass)
        shows("Caldazo Sukhumvit", "2023-11-20")
        (app.view("textViewDate").parent as View).performClick()
        app.settle()
        assertEquals(WebViewActivity::class.java, app.activity.javaClass)
        // The viewer receives the address in the url extra. The check expects an embedded
        // document-viewer page that wraps an http address ending in the report's file name.
        val url = app.activity.intent.getStringExtra("url")!!
        assertTrue(url, url.startsWith("https://docs.google.com/gview?embedded=true&url=http") && url.endsWith("checkup-2023.pdf"))
    }

    @Test
    fun visitWithoutPrescriptionsOrXraysSaysSo() {
        // Row 0, the newer visit, has neither prescriptions nor X-rays, so both of those tabs show
        // the empty message.
        openVisit(0, 1)
        shows("No data found")
        selectTab(3)
        shows("No data found")
    }

    @Test
    fun singleReadingGraphSpansZeroToTheHighestValue() {
        openVisit(1, 2)
        // Cholesterol, the second test of the set, was taken at this visit only.
        val found = ArrayList<View>()
        // findViewsWithText collects every view whose text contains the word, ignoring case.
        // single() fails if it appears more than once, which keeps the tap on the right row.
        app.activity.window.decorView.findViewsWithText(found, "Cholesterol", View.FIND_VIEWS_WITH_TEXT)
        (found.single().parent as View).findViewById<View>(com.caldazo.plus.android.R.id.imageViewDetail)!!.performClick()
        app.settle()
        val chart = app.view("chart") as LineChartView
        assertEquals(1, chart.lineChartData.lines[0].values.size)
        // With a single reading, the chart's full viewport runs from 0 up to that value; 210 here
        // is the only cholesterol reading.
        assertEquals(210f, chart.maximumViewport.top)
        assertEquals(0f, chart.maximumViewport.bottom)
    }

    @Test
    fun patientWithoutVisitsOrReports() {
        app.pref("userguid", "c52e0b7f-8a90-4d3c-a1f4-6e2b9d0c7f22").pref("language", "eng").launch().settle(2)
        // Starting the history screen directly skips the home tile and the PIN gate for this
        // account.
        app.activity.startActivity(Intent(app.activity, HistoryActivity::class.java))
        app.settle()
        shows("0 records", "No visit history")
        app.click("frameLayoutReport")
        shows("No check-up report")
    }
}
