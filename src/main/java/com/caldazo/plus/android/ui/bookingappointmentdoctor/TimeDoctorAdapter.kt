/*
 * Shows time slots in a RecyclerView and reports taps to the caller. The adapter keeps one
 * selected index: that row gets the gradient background and white text, and the other rows get
 * gray with black text. A tap only calls clickListener. The highlight moves when the caller passes
 * the position to selectTime, which rebinds every row.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont

class TimeDoctorAdapter(val timeDoctorModel: List<TimeDoctorModel>,
                        val clickListener: (position:Int,itemName: String,timeDoctorModel: TimeDoctorModel) -> Unit): RecyclerView.Adapter<TimeDoctorAdapter.ViewHolder>() {

    /**
     * Starts at 0, so the first slot looks selected before any tap.
     */
    private var timeSelect: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_doctor_time, parent, false)
        return ViewHolder(view)
    }

    fun selectTime(position: Int) {
        timeSelect = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return timeDoctorModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (timeSelect == position){
            holder.frameLayout.setBackgroundResource(R.drawable.bg_gradient_select)
            holder.textViewTime.setTextColor(Color.WHITE)
        }else{
            holder.frameLayout.setBackgroundResource(R.drawable.bg_corner_gray)
            holder.textViewTime.setTextColor(Color.BLACK)
        }

        holder.textViewTime.text = timeDoctorModel[position].time
        // freelot must be non-null here. It enables only the text view, so the row's click
        // listener below still fires.
        holder.textViewTime.isEnabled = timeDoctorModel[position].freelot!!
        holder.itemView.setOnClickListener {
            // time must be non-null, or !! throws when the row is tapped.
            clickListener(position, timeDoctorModel[position].time!!, timeDoctorModel[position])

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewTime: TextViewWithFont = view.findViewById(R.id.textViewTime) as TextViewWithFont
        val frameLayout: FrameLayout = view.findViewById(R.id.frameLayout) as FrameLayout

    }
}
