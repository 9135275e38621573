/*
 * Shows a fixed list of TestData entries, one row per entry, in rows inflated from
 * adapter_lab_detail. Each row shows the reading, its standard range and its date.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.historydetail.labhistory.TestData

class LabDetailAdapter (val testData: List<TestData>) : RecyclerView.Adapter<LabDetailAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_lab_detail, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return testData.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewType.text = testData[position].testData
        // Builds the range as "(min-max)", so stdmin 4 and stdmax 6 give "(4-6)"; string
        // concatenation writes a null field as the text null.
        holder.textViewMean.text = "(" + testData[position].stdmin + "-" + testData[position].stdmax + ")"
        holder.textViewDate.text = testData[position].date

    }

    /**
     * Looks up the three text views once per inflated row, so rebinding a recycled row reuses
     * them.
     */
    class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        val textViewType = view.findViewById<TextViewWithFont>(R.id.textViewType)
        val textViewMean = view.findViewById<TextViewWithFont>(R.id.textViewMean)
        val textViewDate = view.findViewById<TextViewWithFont>(R.id.textViewDate)
    }
}
