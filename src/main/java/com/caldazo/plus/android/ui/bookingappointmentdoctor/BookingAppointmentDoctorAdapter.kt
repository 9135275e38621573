/*
 * Shows doctors as round profile images in a RecyclerView and highlights one as selected. The
 * selected index starts at 0 and changes only through selectDoctor, which redraws every row. A tap
 * only reports its position to clickListener, so the caller must call selectDoctor to move the
 * highlight.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.graphics.Bitmap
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
import com.caldazo.plus.android.utility.Utility

import jp.wasabeef.glide.transformations.CropTransformation

class BookingAppointmentDoctorAdapter(val doctorModel: List<DoctorModel>, val clickListener: (Int) -> Unit) : RecyclerView.Adapter<BookingAppointmentDoctorAdapter.ViewHolder>() {
    /**
     * Index into doctorModel of the highlighted row: the first doctor is highlighted before any
     * tap, and an index past the list end highlights no row.
     */
    private var doctorPositionSelect = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageViewProfile: ImageView = view.findViewById(R.id.imageViewProfile)
        val imageSelect: ImageView = view.findViewById(R.id.imageSelect)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_doctor, parent, false))
    }

    fun selectDoctor(doctorPositionSelect: Int) {
        this.doctorPositionSelect = doctorPositionSelect
        // Redraws every row so that both the old and the new selected rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return doctorModel.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The selected row shows the check image at full opacity, and every other row is dimmed to
        // 0.3 alpha with no check.
        if (doctorPositionSelect == position) {
            holder.imageSelect.visibility = View.VISIBLE
            holder.imageViewProfile.alpha = 1F
        } else {
            holder.imageViewProfile.alpha = 0.3F
            holder.imageSelect.visibility = View.GONE
        }
        // Crops each image to a 100 dp square kept from the top, then to a circle; dip2px converts
        // the size to device pixels.
        val transformations = MultiTransformation<Bitmap>(
                CropTransformation(Utility.dip2px(holder.itemView.context, 100F), Utility.dip2px(holder.itemView.context, 100F), CropTransformation.CropType.TOP),
                CircleCrop()
        )
        val options = RequestOptions()
        options.placeholder(R.drawable.profile_img_default)
        // The model's image path is appended to a fixed base URL, and the placeholder shows while
        // the image loads or if it has none.
        Glide.with(holder.itemView.context)
                .asBitmap()
                .load("https://mobileapi.clinic.example/" + doctorModel[position].image)
                .apply(RequestOptions.bitmapTransform(transformations))
                .apply(options)
                .into(holder.imageViewProfile)



        // Passes the position captured at bind time to the listener.
        holder.itemView.setOnClickListener { clickListener(position) }
    }

}
