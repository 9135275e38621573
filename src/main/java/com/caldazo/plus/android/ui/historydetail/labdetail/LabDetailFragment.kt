/*
 * Shows one lab test's history as a line chart above a list. The presenter is injected and
 * attached, and startView asks it for the data. showLabDetail then builds the chart from TestData,
 * with x as the entry index, y as the parsed value and the x labels as dates. It then sets the
 * viewport and fills the list. The presenter is detached again in onDestroyView.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_lab_detail.*
import lecho.lib.hellocharts.gesture.ZoomType
import lecho.lib.hellocharts.listener.ViewportChangeListener
import lecho.lib.hellocharts.model.Axis
import lecho.lib.hellocharts.model.AxisValue
import lecho.lib.hellocharts.model.Column
import lecho.lib.hellocharts.model.Line
import lecho.lib.hellocharts.model.LineChartData
import lecho.lib.hellocharts.model.PointValue
import lecho.lib.hellocharts.model.SubcolumnValue
import lecho.lib.hellocharts.model.Viewport

class LabDetailFragment : BaseFragment(), LabDetailContract.View {

    /**
     * Chart data assembled by generateDefaultData; previewData, built from it, is what the chart
     * displays.
     */
    private var data: LineChartData? = null

    @Inject
    lateinit var mPresenter: LabDetailPresenter

    private var previewData: LineChartData? = null


    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Draws the chart and then the list, both from the same TestData list.
     */
    override fun showLabDetail(result: LabDetailResult) {
        setChart(result)
        setDataList(result)
    }

    override fun startView() {
        mPresenter.getLabDetail()
    }

    private fun setChart(result: LabDetailResult) {
        generateDefaultData(result)
        chart.lineChartData = previewData
        chart.setViewportChangeListener(ViewportListener())
        chart.isZoomEnabled = false
        chart.previewColor = Color.parseColor("#4ec6be")

        // A single reading sits at x 0, so the viewport is fixed to x -100..100 and y 0..rgmax,
        // e.g. rgmax "250" gives top 250. Automatic calculation is turned off while both viewports
        // are set and back on afterwards.
        if (result.TestData.size == 1) {
            val tempViewport = Viewport(chart.maximumViewport)

            chart.isViewportCalculationEnabled = false
            tempViewport.top = result.rgmax.toFloat()
            tempViewport.bottom = 0F
            if (result.TestData.size==1){
                tempViewport.left = -100F

            }
            tempViewport.right = 100F
            chart.maximumViewport = tempViewport
            chart.currentViewport = tempViewport
            chart.isViewportCalculationEnabled = true

        }
        // Runs after the maximum viewport is settled, because previewX copies it and then narrows
        // the vertical range.
        previewX(false, result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }


    private fun setDataList(result: LabDetailResult) {
        textViewType.text = result.testDesc
        textViewChoresteral.text = result.testDesc
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = LabDetailAdapter(result.TestData)
    }

    private inner class ViewportListener : ViewportChangeListener {

        override fun onViewportChanged(newViewport: Viewport) {
        }

    }


    /**
     * Keeps the full x range of the maximum viewport and sets y to the first entry's
     * stdmin..stdmax, so stdmin 4 and stdmax 6 open on y 4..6. TestData must not be empty, and
     * both bounds are non-null asserted and parsed, so a null or non-numeric bound throws.
     */
    private fun previewX(animate: Boolean, result: LabDetailResult) {
        val tempViewport = Viewport(chart.maximumViewport)

        val dx = tempViewport.width()
        tempViewport.bottom = result.TestData[0].stdmin!!.toFloat()
        tempViewport.top = result.TestData[0].stdmax!!.toFloat()
        if (animate) {
            chart.setCurrentViewportWithAnimation(tempViewport)
        } else {
            chart.currentViewport = tempViewport
        }
        chart.setZoomType(ZoomType.HORIZONTAL)
    }

    /**
     * Uses the lateinit mPresenter, so it depends on initDragger having injected it first.
     */
    override fun init() {
        mPresenter.attachView(this)
        setUpToolbar(toolBar, imageHome, textViewToolbarTitle, "Lab")
    }

    /**
     * Injects through the application's component; the fragment must be attached to an activity,
     * or the cast of the null context throws.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).getAppComponent().inject(this)
        setPresenter(mPresenter)
    }

    /**
     * Maps entry i to the point (i, parsed testData) and gives x value i that entry's date as its
     * label, so points and axis labels line up by index.
     */
    private fun generateDefaultData(result: LabDetailResult) {
        // Setting a listener makes frameLayout clickable, so it consumes taps instead of passing
        // them to views beneath.
        frameLayout.setOnClickListener { }
        val numValues = result.TestData.size
        val values = ArrayList<PointValue>()

        for (i in 0 until numValues) {
            // The reading is stored as text; it is non-null asserted and parsed, so "5.2" becomes
            // y 5.2 at x i.
            values.add(PointValue(i.toFloat(), result.TestData[i].testData!!.toFloat()))
        }

        val line = Line(values)
        line.setColor(Color.parseColor("#e0a38f"))
        line.setFilled(true)
        line.setCubic(false)
        line.setFilled(true)
        line.setHasLabels(true)
        line.setHasLabelsOnlyForSelected(true)
        line.setHasLines(true)
        line.setHasPoints(true)

        val lines = ArrayList<Line>()
        lines.add(line)

        data = LineChartData(lines)

        data!!.axisXBottom = Axis()
        data!!.axisYLeft = Axis().setHasLines(false)

        val axisValues = ArrayList<AxisValue>()
        val columns = ArrayList<Column>()
        var values2: MutableList<SubcolumnValue>

        for (i in 0 until numValues) {

            values2 = ArrayList()

            axisValues.add(AxisValue(i.toFloat()).setLabel(result.TestData[i].date))
            columns.add(Column(values2).setHasLabelsOnlyForSelected(true))
        }

        // Replaces the plain bottom axis set earlier with one carrying the date labels and a blank
        // name.
        data!!.axisXBottom = Axis(axisValues).setName(" ")

        previewData = LineChartData(data)

    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_lab_detail
    }

    companion object {
        /**
         * Passes the bundle through unchanged as the fragment's arguments, even when it is null.
         */
        fun newInstance(bundle: Bundle?): LabDetailFragment {
            val labDetailFragment = LabDetailFragment()
            labDetailFragment.arguments = bundle
            return labDetailFragment
        }
    }
}
