/*
 * Shows check-up report entries in a RecyclerView, one row per entry displaying its date. Tapping
 * a row passes that entry to the onClick callback supplied by the caller.
 */
package com.caldazo.plus.android.ui.checkupreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportData

class CheckUpReportInsiteAdapter(
  private var checkUpReportData: ArrayList<CheckUpReportData>,
  val onClick: (CheckUpReportData) -> Unit
) :
  RecyclerView.Adapter<CheckUpReportInsiteAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
    // gives the row its layout params.
    val view: View = LayoutInflater.from(parent.context)
      .inflate(R.layout.adapter_check_up_report_insite, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(
    checkUpReportData[position],
    onClick,
    position
  )

  /**
   * The count comes from the list given at construction, so any later change to that list needs
   * the adapter to be notified.
   */
  override fun getItemCount(): Int = checkUpReportData.size

  class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(
      checkUpReportData: CheckUpReportData,
      onClick: (CheckUpReportData) -> Unit,
      position: Int
    ) {
      view.findViewById<TextViewWithFont>(R.id.textViewDate).text = checkUpReportData.date
      // The listener is set again on each bind, so a recycled row reports the entry it shows now.
      view.setOnClickListener {
        onClick(checkUpReportData)
      }
    }
  }
}
