/*
 * Lists check-up reports grouped by site. Each row shows one site's name and holds a nested list
 * of that site's reports. A tap on any report, in any site, goes to the single onClick callback
 * given to this adapter, which passes it on to every inner adapter.
 */
package com.caldazo.plus.android.ui.checkupreport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportData
import com.caldazo.plus.android.ui.checkupreport.model.CheckUpReportSite

class CheckUpReportAdapter(
    private var checkUpReportData : ArrayList<CheckUpReportSite> ,
    val onClick: (CheckUpReportData) -> Unit) : RecyclerView.Adapter<CheckUpReportAdapter.ViewHolder>() {
    /**
     * There is one row per site, not per report, so an empty site list shows no rows.
     */
    override fun getItemCount(): Int {
        return checkUpReportData.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_checkup_report,
                parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(checkUpReportData[position], onClick,position)
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each bind sets a new layout manager and a new inner adapter, so a recycled row replaces
         * the previous site's reports instead of mixing them in.
         */
        fun bind(checkUpReportSite: CheckUpReportSite, onClick: (CheckUpReportData) -> Unit , position: Int) {
            // Passes both branch names, branchTh first and then branchEn, to the button's
            // multi-language setter, which chooses which one to display.
            view.findViewById<ButtonWithFont>(R.id.textViewSite).setTextMutiLanguage(checkUpReportSite.branchTh,checkUpReportSite.branchEn)
            view.findViewById<RecyclerView>(R.id.recyclerViewInSite).layoutManager = LinearLayoutManager(view.context)
            view.findViewById<RecyclerView>(R.id.recyclerViewInSite).adapter = CheckUpReportInsiteAdapter(checkUpReportSite.data,onClick)
        }
    }
}
