/*
 * Lists a payment's description items in a RecyclerView, one row per item. Each row is inflated
 * from the summary row layout and gets its title and price from the item.
 */
package com.caldazo.plus.android.ui.paymentsummary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.payment.PaymentDescriptionModel

class PaymentSummaryAdapter(listDes: List<PaymentDescriptionModel>?) : RecyclerView.Adapter<PaymentSummaryAdapter.ViewHolder>() {
    /**
     * A null list means no rows: getItemCount returns 0, so onBindViewHolder and its non-null
     * assertions are not called.
     */
    var listDes: List<PaymentDescriptionModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_payment_summary, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (listDes != null) listDes!!.size else 0
    }

    /**
     * The title and price are the item's sub-group description and net amount text, shown as given
     * with no formatting.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewTitle.text = listDes!![position].billSubGroupDescription
        holder.textViewPrice.text = listDes!![position].billSubGroupNetAmt
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTitle = view.findViewById<TextViewWithFont>(R.id.textViewTitle)
        val textViewPrice = view.findViewById<TextViewWithFont>(R.id.textViewPrice)

    }

    init {
        this.listDes = listDes
    }
}
