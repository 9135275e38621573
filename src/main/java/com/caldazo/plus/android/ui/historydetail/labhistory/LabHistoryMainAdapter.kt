/*
 * Lists lab test sets, each row holding a title and a nested list of that set's tests drawn by
 * LabHistoryAdapter. The one click listener is handed to every nested adapter, so a tap on any
 * test's detail icon reaches the same caller.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class LabHistoryMainAdapter(val labHistoryModel: List<LabHistoryModel>,
                            val clickListener: (TestData) -> Unit): RecyclerView.Adapter<LabHistoryMainAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_lab_history_main, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return labHistoryModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTitle.text = labHistoryModel[position].testSetName
        // Each bind builds a new layout manager and inner adapter for this set's TestData, so a
        // recycled row never shows the previous set's tests.
        holder.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.recyclerView.adapter = LabHistoryAdapter(labHistoryModel[position].TestData, clickListener)
        // Outer rows stripe by set position, and each inner list restarts its own striping at
        // zero.
        if (position%2 == 0){
            holder.itemView.setBackgroundColor(Color.parseColor("#f3f3f3"))
        }else{
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var textViewTitle = view.findViewById<TextViewWithFont>(R.id.textViewTitle)
        var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    }
}
