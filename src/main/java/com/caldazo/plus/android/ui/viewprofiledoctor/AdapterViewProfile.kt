/*
 * Renders a flat list of strings in a RecyclerView, giving section-title entries a heading row and
 * every other entry a plain text row. getItemViewType picks the type by matching each string
 * against the English and Thai title lists. onCreateViewHolder then inflates the matching layout,
 * and onBindViewHolder casts the holder by its type and sets the text.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class AdapterViewProfile(var listText: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    class ViewHolderHead(view: View) : RecyclerView.ViewHolder(view){
        val textViewSp = view.findViewById<TextViewWithFont>(R.id.textViewSp)
    }
    /**
     * Matching is exact and case-sensitive, so "Awards" would render as a plain row.
     */
    private var listHead = mutableListOf("education","awards","expertise","subspecialties","languages","trainings","publications")
    /**
     * Its last two entries equal the English ones, so they match in either list.
     */
    private var listHeadThai = mutableListOf("คุณวุฒิทางการศึกษา","รางวัล","ความเชี่ยวชาญ","อนุสาขา","ภาษา","trainings","publications")
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val textView = view.findViewById<TextViewWithFont>(R.id.textView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       if(viewType == 1){
           return ViewHolderHead(LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_profile_head,parent, false))
       }
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_text,parent, false))
    }

    override fun getItemCount(): Int {
        return listText.size
    }

    // Section titles (English or Thai) use the head layout (1), everything else plain text (2)
    override fun getItemViewType(position: Int): Int {
        return if(listHead.indexOf(listText[position]) >= 0 || listHeadThai.indexOf(listText[position]) >= 0){
            1
        }else{
            2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder.itemViewType == 1){
            // This cast holds because onCreateViewHolder builds a ViewHolderHead for type 1, and
            // it is what exposes textViewSp.
            holder as ViewHolderHead
            holder.textViewSp.text = listText[position]

        }else{
            holder as ViewHolder
            holder.textView.text = listText[position]
        }
    }
}
