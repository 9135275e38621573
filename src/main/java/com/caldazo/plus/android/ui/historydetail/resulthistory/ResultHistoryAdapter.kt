/*
 * Shows a fixed list of ResultHistoryModel entries in a RecyclerView, one row per entry.
 * onCreateViewHolder inflates adapter_result_history, and ViewHolder looks up its two text views
 * once. onBindViewHolder then fills them with the code and the two language descriptions of the
 * entry at that position.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

/**
 * The list is read-only and the adapter never replaces it, so showing new data takes a new
 * adapter.
 */
class ResultHistoryAdapter(val historyModel: List<ResultHistoryModel>): RecyclerView.Adapter<ResultHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_result_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return historyModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewIcdCode.text = historyModel[position].ICD10Code
        // Both the Th and En texts are handed over, and TextViewWithFont receives both variants.
        holder.textViewIcdDes.setTextMutiLanguage(historyModel[position].ICD10Th, historyModel[position].ICD10En)

    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        val textViewIcdCode: TextViewWithFont = view.findViewById(R.id.textViewIcdCode)
        val textViewIcdDes: TextViewWithFont = view.findViewById(R.id.textViewIcdDes)

    }
}
