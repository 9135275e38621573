/*
 * Binds a list of appointments into RecyclerView rows. Each row shows the branch and the first and
 * last name in two language variants, a circle-cropped profile image loaded with Glide, and the
 * day, month, year and time. The date and time strings are joined and parsed again on every bind.
 * The year shown is shifted by an integer resource. Tapping a row passes that row's model to the
 * click listener the caller supplied.
 */
package com.caldazo.plus.android.ui.myappointment

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.utility.Utility

import java.text.SimpleDateFormat

import jp.wasabeef.glide.transformations.CropTransformation

class MyAppointmentAdapter(val myAppointmentModel: List<MyAppointmentModel>, val clickListener: (MyAppointmentModel) -> Unit) :
    RecyclerView.Adapter<MyAppointmentAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_appointment, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return myAppointmentModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Passes both the Th and En variants. Which one appears is decided inside
        // TextViewWithFont.
        holder.textViewBranch.setTextMutiLanguage(
            myAppointmentModel[position].branchTh,
            myAppointmentModel[position].branchEn
        )
        // Each language's name is the first name, one space, then the last name.
        holder.textViewName.setTextMutiLanguage(
            myAppointmentModel[position].fnameTh + " " + myAppointmentModel[position].lnameTh,
            myAppointmentModel[position].fnameEn + " " + myAppointmentModel[position].lnameEn
        )
        // First crops to a 100dp square anchored at the top of the image, then cuts that square
        // into a circle.
        val transformation = MultiTransformation(
            CropTransformation(
                Utility.dip2px(holder.itemView.context, 100F),
                Utility.dip2px(holder.itemView.context, 100F),
                CropTransformation.CropType.TOP
            ), CircleCrop()
        )
        // The model's image value is appended to a fixed base URL, so it must be a relative path.
        Glide.with(holder.itemView.context).asBitmap()
            .load("https://api.clinic.example/" + myAppointmentModel[position].image)
            .apply(RequestOptions.bitmapTransform(transformation))
            .into(holder.imageViewProfile)

        // The date must be "dd-MM-yyyy" and the time "HH:mm:ss", joined by one space. Any other
        // shape makes parse throw ParseException during binding.
        val date =
            SimpleDateFormat("dd-MM-yyyy HH:mm:ss").parse(myAppointmentModel[position].date + " " + myAppointmentModel[position].time)

        val parseInt = Integer.parseInt(DateFormat.format("yyyy", date).toString())
        holder.textDay.setText(DateFormat.format("dd", date).toString())
        holder.textMouth.setText(DateFormat.format("MMM", date).toString())
        // The shown year is the parsed four-digit year plus R.integer.year. For example, year 2000
        // with a resource value of 5 shows 2005, and a value of 0 leaves it unchanged.
        holder.textYear.setText(
            (parseInt + holder.itemView.resources.getInteger(R.integer.year)).toString()

        )
        holder.textViewTime.setText(DateFormat.format("HH", date).toString() + ":" + DateFormat.format("mm", date).toString())
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { clickListener(myAppointmentModel[position]) }

    }

    /**
     * Looks up the seven row views once, when the holder is created, so binding does not repeat
     * the findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textMouth: TextViewWithFont
        val textDay: TextViewWithFont
        val textYear: TextViewWithFont
        val textViewName: TextViewWithFont
        val imageViewProfile: ImageView
        val textViewBranch: TextViewWithFont
        val textViewTime: TextViewWithFont
        init {
            textMouth = view.findViewById(R.id.textMouth)
            textDay = view.findViewById(R.id.textDay)
            textYear = view.findViewById(R.id.textYear)
            textViewName = view.findViewById(R.id.textViewName)
            imageViewProfile = view.findViewById(R.id.imageViewProfile)
            textViewBranch = view.findViewById(R.id.textViewBranch)
            textViewTime = view.findViewById(R.id.textViewTime)
        }
    }

}
