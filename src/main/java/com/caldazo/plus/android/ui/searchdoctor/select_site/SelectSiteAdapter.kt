/*
 * Shows each hospital site as one row of a RecyclerView and reports a tapped site to a callback
 * the caller supplies. Rows use the disease-list layout, and binding passes both the Thai and
 * English names of the site to the row's text view.
 */
package com.caldazo.plus.android.ui.searchdoctor.select_site

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite

class SelectSiteAdapter(
        private val hospitalSites: List<HospitalSite>,
        val clickListener: (HospitalSite) -> Unit
) : RecyclerView.Adapter<SelectSiteAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textView.setTextMutiLanguage(
                hospitalSites[position].nameTh,
                hospitalSites[position].nameEn
        )
        // The listener indexes the list with the position captured at bind time, so the list is
        // expected not to change while rows are on screen.
        holder.itemView.setOnClickListener { clickListener(hospitalSites[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectSiteAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.adapter_select_disease, parent,
                        false
                )
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return hospitalSites.size
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextViewWithFont = view.findViewById(R.id.textViewDisease)
    }
}
