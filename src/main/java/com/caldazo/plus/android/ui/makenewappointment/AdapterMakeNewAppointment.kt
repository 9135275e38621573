/*
 * Shows disease entries as tappable tiles, each with a title in two languages and an icon that
 * Glide loads from a fixed base address joined with the entry's icon name. Rows are inflated from
 * one layout and bound by position from the list given at construction. Tapping a row passes that
 * row's entry to the callback supplied by the caller.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class AdapterMakeNewAppointment(val modelMakeNewAppointment: List<DiseaseDataRespone>, val clickListener: (DiseaseDataRespone) -> Unit) : RecyclerView.Adapter<AdapterMakeNewAppointment.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.adapter_make_new_appointment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return modelMakeNewAppointment.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The Thai name is passed first and the English name second; textViewTitle is nullable, so
        // a layout without it just skips the title.
        holder.textViewTitle?.setTextMutiLanguage(modelMakeNewAppointment[position].diseaseTh, modelMakeNewAppointment[position].diseaseEn)

        holder.itemView.setOnClickListener {
            // The position is captured at bind time, so the entry sent is the one at that index of
            // the list.
            clickListener(modelMakeNewAppointment[position])
        }
        Glide.with(holder.itemView.context)
                .load("https://mobileapi.app.example/" + modelMakeNewAppointment[position].iconName)
                .into(holder.imageViewIcon!!)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTitle: TextViewWithFont? = view.findViewById(R.id.textViewTitle) as TextViewWithFont?
        val imageViewIcon: ImageView? = view.findViewById(R.id.imageViewIcon) as ImageView?
    }

}
