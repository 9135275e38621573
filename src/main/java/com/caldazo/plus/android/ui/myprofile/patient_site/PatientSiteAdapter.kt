/*
 * Shows a list of patient sites as selectable rows, labelling each by looking its site code up in
 * a fixed table of six hospital sites. Rows whose code has no match are left blank and cannot be
 * clicked. Tapping a matched row passes that row's original Sites entry to the click callback.
 */
package com.caldazo.plus.android.ui.myprofile.patient_site

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.Sites
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite

class PatientSiteAdapter(private val patientSites: List<Sites>, val clickListener: (Sites) -> Unit) :
    RecyclerView.Adapter<PatientSiteAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextViewWithFont = view.findViewById(R.id.textView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_select_text, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return patientSites.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The lookup table is rebuilt on every bind.
        val hospitalSite = listOf(
            HospitalSite("SVH", "Caldazo Sukhumvit", "สมิติเวช สุขุมวิท"),
            HospitalSite("SNH", "Caldazo Srinakarin", "สมิติเวช ศรีนครินทร์"),
            HospitalSite("SSH", "Caldazo Sriracha", "สมิติเวช ศรีราชา"),
            HospitalSite("STH", "Caldazo Thonburi", "สมิติเวช ธนบุรี"),
            HospitalSite("SCH", "Caldazo Chonburi", "สมิติเวช ชลบุรี"),
            HospitalSite("SCT", "Caldazo Chinatown", "สมิติเวช ไชน่าทาวน์")
        )

        // Matching ignores case, so a site of "svh" resolves to the "SVH" entry; an unknown or
        // differently spelled code yields null.
        val site = hospitalSite.find { it.code.equals(patientSites[position].site, ignoreCase = true) }

        site?.let {
            // Passes the matched entry's nameTh and nameEn.
            holder.textView.setTextMutiLanguage(it.nameTh, it.nameEn)
            holder.itemView.setOnClickListener {
                clickListener.invoke(patientSites[position])
            }
        } ?: run {
            // Recycled holders keep the previous row's text and listener, so an unmatched row must
            // clear both or it would show and act as an earlier site.
            holder.textView.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }
}
