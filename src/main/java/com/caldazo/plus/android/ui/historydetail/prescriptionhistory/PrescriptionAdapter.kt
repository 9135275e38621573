/*
 * Shows prescription history entries in a RecyclerView, one adapter_prescription row per entry.
 * Each row gets the item name, plus frequency, instruction-with-dose and label text passed to
 * setTextMutiLanguage as two variants. It also gets an icon decoded from Base64 and loaded by
 * Glide. Tapping the icon hands that row's model to the clickListener supplied by the caller.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class PrescriptionAdapter(
        val prescriptionHistoryModel: List<PrescriptionHistoryModel>,
        val clickListener: (PrescriptionHistoryModel) -> Unit
) : RecyclerView.Adapter<PrescriptionAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var textViewPharItemFreqDesc2: TextViewWithFont = view.findViewById(R.id.textViewPharItemFreqDesc2)
        var textViewPharItemInstrucDesc2: TextViewWithFont = view.findViewById(R.id.textViewPharItemInstrucDesc2)
        var textViewPharItemLabelEng: TextViewWithFont = view.findViewById(R.id.textViewPharItemLabelEng)
        var textViewTitle: TextViewWithFont = view.findViewById(R.id.textViewTitle)
        var imageViewIcon: ImageView = view.findViewById(R.id.imageViewIcon)
    }

    override fun getItemCount(): Int {
        return prescriptionHistoryModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_prescription, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTitle.text = prescriptionHistoryModel[position].pharItemName
        holder.textViewPharItemFreqDesc2.setTextMutiLanguage(prescriptionHistoryModel[position].pharItemFreqDesc1, prescriptionHistoryModel[position].pharItemFreqDesc2)
        // Both variants append the same pharItemBaseQty. The first ends with uomdoseBaseDesc and
        // the second with uomdoseBaseCode. Kotlin string concatenation writes any null part as the
        // text null.
        holder.textViewPharItemInstrucDesc2.setTextMutiLanguage(prescriptionHistoryModel[position].pharItemInstrucDesc1 + " " + prescriptionHistoryModel[position].pharItemBaseQty + " " + prescriptionHistoryModel[position].uomdoseBaseDesc,
                prescriptionHistoryModel[position].pharItemInstrucDesc2 + " " + prescriptionHistoryModel[position].pharItemBaseQty + " " + prescriptionHistoryModel[position].uomdoseBaseCode)
        holder.textViewPharItemLabelEng.setTextMutiLanguage(prescriptionHistoryModel[position].pharItemLabelThai, prescriptionHistoryModel[position].pharItemLabelEng)

        val options = RequestOptions()
        options.placeholder(R.drawable.med_ic_default)
        // Image holds Base64 text, which is decoded to bytes during each bind. The string template
        // turns a null Image into the text null before decoding. Glide builds a bitmap from the
        // bytes and shows med_ic_default until it is ready.
        Glide.with(holder.itemView.context)
                .asBitmap()
                .load(Base64.decode("${prescriptionHistoryModel[position].Image}", Base64.DEFAULT))
                .apply(options)
                .into(holder.imageViewIcon)
        // The listener is set again on every bind, so a recycled holder reports the entry it
        // currently shows.
        holder.imageViewIcon.setOnClickListener { clickListener(prescriptionHistoryModel[position]) }
    }


}
