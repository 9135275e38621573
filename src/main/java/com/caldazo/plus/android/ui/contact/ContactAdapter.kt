/*
 * Binds a fixed list of sites to contact rows, showing each name and address in the current
 * language together with two phone fields. The click codes are left to clickListener, so the
 * hosting screen decides what calling and mapping do.
 */
package com.caldazo.plus.android.ui.contact

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.contact.model.Site

/**
 * One row per hospital; click 1 calls it, click 2 opens its map.
 */
class ContactAdapter(private val sites: List<Site>, val clickListener: (Site, Int) -> Unit) :
    RecyclerView.Adapter<ContactAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_contract, parent, false)
    )

    override fun getItemCount(): Int = sites.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val site = sites[position]
        holder.textViewName.setTextMutiLanguage(site.branchTh, site.branchEn)
        holder.textViewPhone.text = site.Detail.PhoneNumber
        holder.textViewPhone2.text = site.Detail.Contact
        // Null addresses become empty strings, so a recycled holder shows no text left over from
        // an earlier row.
        holder.textViewMapName.setTextMutiLanguage(site.addressTh ?: "", site.addressEn ?: "")
        // Listeners are replaced on every bind so a recycled holder reports the site now at its
        // position.
        holder.relativeCallPhone.setOnClickListener { clickListener(site, 1) }
        holder.relativeLocation.setOnClickListener { clickListener(site, 2) }
    }

    /**
     * Looks up each child view once when the row is inflated, so binding does no repeated
     * searches.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewName: TextViewWithFont = view.findViewById(R.id.textViewName)
        val textViewPhone: TextViewWithFont = view.findViewById(R.id.textViewPhone)
        val textViewPhone2: TextViewWithFont = view.findViewById(R.id.textViewPhone2)
        val textViewMapName: TextViewWithFont = view.findViewById(R.id.textViewMapName)
        val relativeCallPhone: View = view.findViewById(R.id.relativeCallPhone)
        val relativeLocation: View = view.findViewById(R.id.relativeLocation)
    }
}
