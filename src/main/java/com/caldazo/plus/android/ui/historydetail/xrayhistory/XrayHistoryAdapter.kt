/*
 * Shows each XrayModel as a row with its type text and its Base64-decoded image loaded through
 * Glide. Every row also gets one shared date caption supplied by the caller. The fragment builds
 * this adapter with a preformatted date string and a callback, and tapping a row's image passes
 * that row's model back through the callback.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class XrayHistoryAdapter(var date: String, val historyModel: List<XrayModel>, val clickListener: (XrayModel) -> Unit) : RecyclerView.Adapter<XrayHistoryAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_history_xray, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.historyModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewName.text = historyModel[position].type
        // The image arrives as a Base64-encoded string
        val imageAsBytes = Base64.decode(historyModel[position].image + "", Base64.DEFAULT)
        // The decoded byte array goes to Glide as a bitmap source, so decoding and display run
        // through Glide's request tied to the row's context rather than inline in this bind.
        Glide.with(holder.itemView.context)
                .asBitmap()
                .load(imageAsBytes)
                .into(holder.imageViewXray)

        // The lambda captures the position at bind time, so the callback gets the model at that
        // index of historyModel.
        holder.imageViewXray.setOnClickListener { clickListener(historyModel[position]) }

        // Every row shows the same text, because date is one value for the whole list.
        holder.textViewDetail.text =date
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewXray: ImageView = view.findViewById(R.id.imageViewXray)
        val textViewName: TextViewWithFont = view.findViewById(R.id.textViewName)
        val textViewDetail: TextViewWithFont = view.findViewById(R.id.textViewDetail)
    }

}
