/*
 * Shows one lab test set's results as striped rows of description, value and reference range. Each
 * bind fills the row from the TestData at that position and builds the range text. The detail icon
 * is shown only when the value parses as a number, and tapping it passes that TestData to the
 * constructor's click listener.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class LabHistoryAdapter(val testData: List<TestData>, val clickListener: (TestData) -> Unit): RecyclerView.Adapter<LabHistoryAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_history_lab, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return testData.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewDes.text = testData[position].testDesc
        holder.textViewResult.text = testData[position].testData

        // With both bounds the text is "(min - max)", so 3.5 and 5.0 give "(3.5 - 5.0)"; a single
        // bound is shown bare without parentheses, and with neither the text is cleared.
        holder.textViewMaxMin.text = when {
            testData[position].stdmin.isNullOrEmpty().not() && testData[position].stdmax.isNullOrEmpty().not() -> "(${testData[position].stdmin} - ${testData[position].stdmax})"
            testData[position].stdmin.isNullOrEmpty().not() -> testData[position].stdmin
            testData[position].stdmax.isNullOrEmpty().not() -> testData[position].stdmax
            else -> ""
        }

        // Both branches set a color because recycled row views would otherwise keep the previous
        // row's background.
        if (position%2 == 0){
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }

        holder.imageViewDetail.setOnClickListener { clickListener.invoke(testData[position]) }

        if(testData[position] != null){
            // INVISIBLE rather than GONE keeps the icon's space, so rows with numeric and text
            // values stay aligned.
            if (testData[position].testData != null && isStringInt(testData[position].testData!!)){
                holder.imageViewDetail.visibility = View.VISIBLE
            }else{
                holder.imageViewDetail.visibility = View.INVISIBLE
            }
        }else{
            holder.imageViewDetail.visibility = View.INVISIBLE
        }
    }

    /**
     * Returns true when the string parses as an Int or, failing that, as a Float, so "12" and
     * "5.4" pass while "Negative" fails.
     */
    fun isStringInt(s: String): Boolean {
        return try {
            s.toInt()
            true
        } catch (ex: NumberFormatException) {
            try {
                s.toFloat()
                return true
            }catch (ex: NumberFormatException){
                false
            }

        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var textViewDes = view.findViewById<TextViewWithFont>(R.id.textViewDes)
        var textViewResult = view.findViewById<TextViewWithFont>(R.id.textViewResult)
        var textViewMaxMin = view.findViewById<TextViewWithFont>(R.id.textViewMaxMin)
        var imageViewDetail = view.findViewById<ImageView>(R.id.imageViewDetail)
    }
}
