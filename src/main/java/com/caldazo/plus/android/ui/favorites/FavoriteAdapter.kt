/*
 * Binds a list of DoctorSearchModel entries to rows inflated from adapter_favorite. Each row shows
 * a two-line name, a specialty line and a profile image that Glide loads, crops to a top-anchored
 * square and then crops to a circle. The two callbacks passed in receive the row's model: one
 * fires on a tap anywhere on the row, the other on a tap on the more icon.
 */
package com.caldazo.plus.android.ui.favorites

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
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.Utility

import jp.wasabeef.glide.transformations.CropTransformation

class FavoriteAdapter(val doctorSearchModel: List<DoctorSearchModel>,
                      val clickListener: (DoctorSearchModel) -> Unit,
                      val clickListenerMore: (DoctorSearchModel) -> Unit)
    : RecyclerView.Adapter<FavoriteAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would add it to the parent twice.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_favorite, parent, false)
        return ViewHolder(v)
    }
    /**
     * An empty list yields zero rows, and onBindViewHolder is then never called.
     */
    override fun getItemCount(): Int {
        return doctorSearchModel.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The newline puts first and last name on separate lines; the Th pair is passed as the
        // first text and the En pair as the second.
        holder.textViewName.setTextMutiLanguage("${doctorSearchModel[position].fnameTh}\n" +
                "${doctorSearchModel[position].lnameTh}",
                "${doctorSearchModel[position].fnameEn}\n" +
                        "${doctorSearchModel[position].lnameEn}")
        // Order matters: CropTransformation first cuts a square of Utility.dip2px(100f) on each
        // side, anchored at the top of the picture, and CircleCrop then rounds that square.
        val multi = MultiTransformation(
                CropTransformation(
                        Utility.dip2px(holder.itemView.context, 100f),
                        Utility.dip2px(holder.itemView.context, 100f),
                        CropTransformation.CropType.TOP),
                CircleCrop())
        val options = RequestOptions()
        // The placeholder stays visible until the bitmap arrives, and also when the load fails.
        options.placeholder(R.drawable.profile_img_default)
        Glide.with(holder.itemView.context)
                .asBitmap()
                .load("https://mobileapi.hospital.example/" + doctorSearchModel[position].image)
                .apply(RequestOptions.bitmapTransform(multi))
                .apply(options)
                .into(holder.imageViewProfile)
        holder.itemView.setOnClickListener { clickListener(doctorSearchModel[position]) }
        // The specialties string is joined to the specialty with no space added, so any spacing
        // must come from the string resource itself.
        holder.textViewCd.setTextMutiLanguage(
                "${Contextor.getInstance().context.getString(R.string.text_specialties)}${doctorSearchModel[position].specialityTh}",
                "${Contextor.getInstance().context.getString(R.string.text_specialties)}${doctorSearchModel[position].specialityEn}")
        holder.imageViewMore.setOnClickListener { clickListenerMore(doctorSearchModel[position]) }
    }
    /**
     * Each inflated row looks up its four views once here, so rebinding a recycled row does not
     * repeat findViewById.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewProfile = view.findViewById<ImageView>(R.id.imageViewProfile)
        val textViewName = view.findViewById<TextViewWithFont>(R.id.textViewName)
        val textViewCd = view.findViewById<TextViewWithFont>(R.id.textViewCd)
        val imageViewMore = view.findViewById<ImageView>(R.id.imageViewMore)
    }
}
