/*
 * Shows a mixed list of payment entries in a RecyclerView, where any entry with a non-blank title
 * renders as a section header and every other entry renders as a payment card. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it in. Tapping a payment card passes its PaymentModel to clickListener.
 */
package com.caldazo.plus.android.ui.payment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class PaymentAdapter(
    private var paymentModel: List<PaymentModel>,
    private val clickListener: (PaymentModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Caches the five text views of a payment card so that binding skips repeated findViewById
     * lookups.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textViewStatus : TextViewWithFont = view.findViewById(R.id.textViewStatus)
        val textViewPrice : TextViewWithFont = view.findViewById(R.id.textViewPrice)
        val textViewDateTime : TextViewWithFont = view.findViewById(R.id.textViewDateTime)
        val textViewBranch : TextViewWithFont = view.findViewById(R.id.textViewBranch)
        val textViewIcd10 : TextViewWithFont = view.findViewById(R.id.textViewIcd10)
    }

    class ViewHolderTitle(view: View) : RecyclerView.ViewHolder(view){
        val textView : TextViewWithFont = view.findViewById(R.id.textView)
    }

    // 1: title row, 2: payment row
    override fun getItemViewType(position: Int): Int = when {
        !paymentModel[position].title.isNullOrBlank() -> 1
        else -> 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if(viewType == 1) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_text_payment, parent, false)
            ViewHolderTitle(v)
        }else{
            val v = LayoutInflater.from(parent.context).inflate(R.layout.adapter_payment, parent, false)
            ViewHolder(v)
        }
    }

    override fun getItemCount(): Int {
        return paymentModel.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == 2) {
            (holder as ViewHolder).textViewBranch.text = paymentModel[position].branch
            // Joins the status and epino with a space; for example, status Success with epino 12
            // gives "Success 12".
            holder.textViewStatus.text = "${paymentModel[position].paymentstatus} ${paymentModel[position].epino}"
            holder.textViewPrice.text = "THB ${paymentModel[position].totalnetamountDouble}"
            holder.textViewDateTime.text = paymentModel[position].invoicedate
            // icd10 must be non-null or the !! throws. An empty list shows a blank diagnosis;
            // otherwise only the first entry's description is shown.
            val icd10 = if(paymentModel[position].icd10!!.isNotEmpty()) paymentModel[position].icd10!![0].icd10Desc else ""
            holder.textViewIcd10.text = "ICD10 Diagnosis - $icd10"

            // Only the exact string Success turns green, and any other status, null included,
            // turns yellow. The color is set in both branches because recycled holders keep their
            // earlier color.
            if (paymentModel[position].paymentstatus == "Success") {
                holder.textViewStatus.setTextColor(Color.parseColor("#59c768"))
            } else {
                holder.textViewStatus.setTextColor(Color.parseColor("#f0c92e"))
            }
            holder.itemView.setOnClickListener {
                clickListener(paymentModel[position])
            }
        }else if(holder.itemViewType == 1) {
            (holder  as ViewHolderTitle).textView.text = paymentModel[position].title
        }
    }

}
