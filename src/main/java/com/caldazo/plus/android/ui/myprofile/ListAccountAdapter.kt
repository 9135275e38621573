/*
 * Shows a list of Guardian entries in a RecyclerView, one row per entry: the row count follows the
 * backing ArrayList, each row inflates adapter_list_account, and bind fills the row's image and
 * text from the entry at that position.
 */
package com.caldazo.plus.android.ui.myprofile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.login.Guardian

class ListAccountAdapter(private var personModel: ArrayList<Guardian>) : RecyclerView.Adapter<ListAccountAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return personModel.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_list_account, parent, false))
    }

    override fun onBindViewHolder(holder: ListAccountAdapter.ViewHolder, position: Int) {
        holder.bind(personModel[position])
    }

    class ViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(guardian: Guardian) {
            // imageRes is force-unwrapped, so an entry without it throws when its row is bound.
            view.findViewById<ImageView>(R.id.imageProfile).setImageResource(guardian.imageRes!!)
            // Only the first character of Name is shown, so "Anna" gives "A"; an empty Name throws
            // here.
            view.findViewById<TextViewWithFont>(R.id.textName).text = (guardian.Name[0]).toString()
        }

    }

}
