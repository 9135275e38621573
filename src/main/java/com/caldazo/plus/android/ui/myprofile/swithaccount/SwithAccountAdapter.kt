/*
 * Shows Guardian entries as tappable rows and passes the tapped row's Guardian to the callback
 * given at construction. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder hands the item, that callback and the row position to ViewHolder.bind, which
 * fills the views and sets the click listener.
 */
package com.caldazo.plus.android.ui.myprofile.swithaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.Guardian

import java.util.ArrayList

class SwithAccountAdapter(
    private var personModel: ArrayList<Guardian>,
    val onClick:(Guardian)->Unit
) : RecyclerView.Adapter<SwithAccountAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return personModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_swith_account, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(personModel[position],onClick,position)


    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(guardian: Guardian, onClick: (Guardian) -> Unit, position: Int) {
            // Position 0 gets an empty initial, and every later row shows the first character of
            // Name, so those entries need a non-empty Name.
            if(position > 0){
                view.findViewById<TextViewWithFont>(R.id.textName).text = guardian.Name[0].toString()
            } else {
                view.findViewById<TextViewWithFont>(R.id.textName).text = ""
            }

            // imageRes must be non-null here; the dialog sets it on every entry it builds.
            view.findViewById<ImageView>(R.id.imageProfile).setImageResource(guardian.imageRes!!)
            view.findViewById<TextViewWithFont>(R.id.textViewHN).text = guardian.HN
            view.findViewById<TextViewWithFont>(R.id.textViewSite).text = guardian.Site
            view.findViewById<TextViewWithFont>(R.id.textViewName).text = guardian.Name + " " +guardian.Surname

            // The listener is set again on each bind, so a recycled row reports the guardian it
            // currently shows.
            view.setOnClickListener {
                onClick.invoke(guardian)
            }
        }


    }
}
