/*
 * Shows a list of diseases in a RecyclerView, one row per entry, with the Thai and English names
 * handed to the custom text view, and reports the tapped entry to the click callback supplied by
 * the caller.
 */
package com.caldazo.plus.android.ui.searchdoctor.selectdisease

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.makenewappointment.DiseaseDataRespone

class SelectDiseaseAdapter(val diseaseDataRespone: List<DiseaseDataRespone>, val clickListener: (DiseaseDataRespone) -> Unit) : RecyclerView.Adapter<SelectDiseaseAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_select_disease,parent,false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return diseaseDataRespone.size
    }

    /**
     * Binds the row's two-language label and a click handler; the handler looks up the entry by
     * the position captured at bind time, not by the holder's current position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setTextMutiLanguage(diseaseDataRespone[position].diseaseTh,diseaseDataRespone[position].diseaseEn)
        holder.itemView.setOnClickListener {
            clickListener(diseaseDataRespone[position])
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView : TextViewWithFont = view.findViewById(R.id.textViewDisease)
    }

}
