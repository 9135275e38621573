/*
 * Binds a fixed list of doctor search results into RecyclerView rows. Each row shows the doctor's
 * first and last name on two lines, in Thai and English, plus a round profile photo loaded by
 * Glide and a specialty line. A tap on a row is passed to the callback given at construction. The
 * row count is simply the list size, so the list must not change without a rebuild of the adapter.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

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

import jp.wasabeef.glide.transformations.CropTransformation

class ShowSearchDoctorAdapter(val doctorSearchModel: List<DoctorSearchModel>,
                              val clickListener: (DoctorSearchModel) -> Unit)
    : RecyclerView.Adapter<ShowSearchDoctorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_show_search_doctor, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return doctorSearchModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.textViewName.setTextMutiLanguage(doctorSearchModel[position].fnameTh + "\n" + doctorSearchModel[position].lnameTh,
                doctorSearchModel[position].fnameEn + "\n" + doctorSearchModel[position].lnameEn)

        // The photo is first cropped to a 100dp square kept at its top edge, then clipped to a
        // circle. dip2px turns the 100dp into pixels for the device, so the size is the same on
        // every screen density.
        val multi = MultiTransformation(CropTransformation(Utility.dip2px(holder.itemView.context, 100.toFloat()),
                Utility.dip2px(holder.itemView.context, 100.toFloat()), CropTransformation.CropType.TOP), CircleCrop())

        val requestProfile = RequestOptions()
        requestProfile.placeholder(R.drawable.profile_img_default)
        // The model's image value is added to the base URL. The placeholder shows while the photo
        // loads, and keeps showing if the load fails.
        Glide.with(holder.itemView.context).asBitmap().load("https://mobileapi.clinic.example/" + doctorSearchModel[position].image)
                .apply(RequestOptions.bitmapTransform(multi)).apply(requestProfile).into(holder.imageViewProfile)

        // The listener is set again on each bind, so a recycled row reports the doctor it shows
        // now and not the one from an earlier bind.
        holder.itemView.setOnClickListener {
            clickListener(doctorSearchModel[position])
        }

        // The same specialties label from resources goes before both the Thai and the English
        // specialty text.
        holder.textViewCd.setTextMutiLanguage(holder.itemView.context.getString(R.string.text_specialties) + doctorSearchModel[position].specialityTh,
                holder.itemView.context.getString(R.string.text_specialties) + doctorSearchModel[position].specialityEn)
    }

    /**
     * The views are looked up once, when a row is inflated, and then reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewProfile: ImageView = view.findViewById(R.id.imageViewProfile)
        val textViewName: TextViewWithFont = view.findViewById(R.id.textViewName)
        val textViewCd: TextViewWithFont = view.findViewById(R.id.textViewCd)
    }
}
