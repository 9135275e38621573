/*
 * Binds history entries to RecyclerView rows. Each row shows the branch and the name in the Th or
 * En variant, the time, a circular profile image loaded by Glide, and the date split into day,
 * month and an offset year. Tapping a row hands its entry to the click callback.
 */
package com.caldazo.plus.android.ui.history

import android.annotation.SuppressLint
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

/**
 * The list is kept as given and read by index on every count and bind.
 */
class HistoryAdapter(
    val historyModel: List<HistoryModel>,
    val clickListener: ((HistoryModel) -> Unit)
) :
    RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {


    /**
     * Rows reuse the appointment layout, so that layout must contain every id that ViewHolder
     * looks up.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_my_appointment, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return historyModel.size
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textViewBranch.setTextMutiLanguage(historyModel[position].branchTh, historyModel[position].branchEn)
        holder.textViewTime.text = historyModel[position].time
        // First and last name are stacked on two lines, built once from the Th fields and once
        // from the En fields.
        holder.textViewName.setTextMutiLanguage("${historyModel[position].fnameTh}\n${historyModel[position].lnameTh}", "${historyModel[position].fnameEn}\n${historyModel[position].lnameEn}")
        // First crops the image to a square 100dp on each side, converted to pixels, keeping the
        // top edge. Then it cuts a circle from that square.
        val multi = MultiTransformation(
            CropTransformation(
                Utility.dip2px(holder.itemView.context, 100f),
                Utility.dip2px(holder.itemView.context, 100f),
                CropTransformation.CropType.TOP
            ), CircleCrop()
        )
        // The entry's image field is appended to a fixed base URL, so it must hold a relative
        // path.
        Glide.with(holder.itemView.context).asBitmap().load("https://mobileapi.clinic.example/" + historyModel[position].image)
            .apply(RequestOptions.bitmapTransform(multi)).into(holder.imageViewProfile)
        // The date string must match yyyy-MM-dd, or parse throws ParseException and binding fails.
        val data = SimpleDateFormat("yyyy-MM-dd").parse(historyModel[position].date)
        val year = DateFormat.format("yyyy", data).toString().toInt()
        holder.textDay.text = DateFormat.format("dd", data).toString()
        // The short month name follows the device locale.
        holder.textMouth.text = DateFormat.format("MMM", data).toString()
        // The shown year is the parsed year plus R.integer.year, so a resource value of zero shows
        // the year unchanged.
        holder.textYear.text =
            (year + holder.itemView.resources.getInteger(R.integer.year)).toString()

        // The click hands over the entry at the position captured when this row was bound.
        holder.itemView.setOnClickListener { clickListener(historyModel[position]) }
    }

    /**
     * Looks up each child view once per row. The !! makes a missing id fail while the holder is
     * created, not later during bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textMouth: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textMouth)!!
        val textDay: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textDay)!!
        val textViewName: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textViewName)!!
        val imageViewProfile: ImageView = view.findViewById<ImageView>(R.id.imageViewProfile)!!
        val textViewBranch: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textViewBranch)!!
        val textViewTime: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textViewTime)!!
        val textYear: TextViewWithFont = view.findViewById<TextViewWithFont>(R.id.textYear)!!
    }
}
