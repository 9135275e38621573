/*
 * Displays notifications one per row, with system as title, message as detail and MessageDTM as
 * date text.
 */
package com.caldazo.plus.android.ui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class NotificationAdapter(val notificationModel: List<NotificationModel>) :
    RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.adapter_noti, parent, false)
    )

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = notificationModel.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTitle.text = notificationModel[position].system
        holder.textViewDetail.text = notificationModel[position].message
        // MessageDTM is shown as received, with no date formatting.
        holder.textViewDate.text = notificationModel[position].MessageDTM
    }

    /**
     * The three text views are looked up once per holder, so binding only sets text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTitle = view.findViewById<TextViewWithFont>(R.id.textViewTitle)
        val textViewDetail = view.findViewById<TextViewWithFont>(R.id.textViewDetail)
        val textViewDate = view.findViewById<TextViewWithFont>(R.id.textViewDate)
    }
}
