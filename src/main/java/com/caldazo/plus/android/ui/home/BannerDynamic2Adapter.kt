/*
 * Binds a list of banner rows into a RecyclerView, where each row shows up to three images in one
 * of seven layouts. Every row uses the same inflated layout, which holds all seven layout
 * containers. onBindViewHolder shows only the container chosen by the row's type and hides the
 * other six. It then loads each image slot from the row's dynamic list, in order, by adding a
 * fixed base URL to the image paths. Taps on a slot pass that slot's BannerDynamicModel to the
 * clickListener given to the constructor.
 */
package com.caldazo.plus.android.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.customview.CustomImageView

/**
 * bannerDynamicModel holds one entry per row. An entry's type picks the layout, and its dynamic
 * list fills the slots from left to right. clickListener gets the single BannerDynamicModel behind
 * the tapped slot, never the whole row entry.
 */
class BannerDynamic2Adapter(private val bannerDynamicModel: List<BannerDynamicAdapterModel>,
                            val clickListener: (BannerDynamicModel) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored and every holder inflates the same layout, so any holder can later be
     * bound to a row of any type. attachToRoot is false because RecyclerView adds the view to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_banner_dynamic, parent, false))


    /**
     * One list item per row entry; the number of images inside a row does not affect this count.
     */
    override fun getItemCount() = bannerDynamicModel.size

    /**
     * The layout choice, the image URLs and the listeners are all decided again on every bind.
     * Nothing is cached in the holder between rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Despite its name, this is the row's model object, not an index.
        val dataPosition =  bannerDynamicModel[position]
        // onCreateViewHolder as shown only returns ViewHolder, so this check passes for every
        // holder this adapter creates. Any other holder type would be left as it is.
        if (holder is ViewHolder) {
            val view = holder
            view.bind()
            // Views are found with findViewById on itemView, so each bind searches the view tree
            // again for every id it touches.
            val viewItem = holder.itemView
            // Image paths from the model are joined to this base by plain string concatenation,
            // with no separator added. For example, a bannerImage of "a.png" becomes the base
            // followed directly by "a.png".
            val baseUrl = "https://api.hospital.example/"
            // Every branch sets all seven containers, not just the one it shows. Holders are
            // recycled, so a container left VISIBLE by an earlier row would otherwise stay on
            // screen next to this one. A type that matches no branch hides all seven containers,
            // so nothing from the holder's previous row stays on screen.
            if (dataPosition.type == TypeBannerDynamic.ONE_PER_ONE_PER_ONE.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE

                // Slots are filled by position in dynamic. Entries past the last slot (index 3 and
                // up here) are never shown. A slot with no matching entry is hidden, so it does
                // not show the image from the holder's previous row.
                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        // setImageUrl gets two full URLs, one built from bannerImage and one from
                        // bannerImageEn. Which of them is shown is decided inside CustomImageView.
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Left)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)
                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Center)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)
                    }
                    if(index == 2){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Right)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)
                    }
                }
                // INVISIBLE rather than GONE keeps the empty slot's space in the row, so the slots
                // that are filled keep their widths and places. For example, with a dynamic size
                // of 2, Left and Center are visible and Right is blank but still takes up its
                // share of the row.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Left).visibility = if (dataPosition.dynamic.size > 0) View.VISIBLE else View.INVISIBLE
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Center).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Right).visibility = if (dataPosition.dynamic.size > 2) View.VISIBLE else View.INVISIBLE

                // A tap on a slot with no matching entry in dynamic does nothing. Each bind
                // replaces the holder's previous listener, so a tap always reports the entry of
                // the row currently bound.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Left).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Center).setOnClickListener {
                    // getOrNull returns null when the row has fewer than two entries, so the let
                    // block is skipped and the tap is ignored.
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize111Right).setOnClickListener {
                    dataPosition.dynamic.getOrNull(2)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.ONE_PER_ONE_HALF.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE

                // This layout has only two slots, for indexes 0 and 1. A third or later entry is
                // passed over by the loop and is never shown.
                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize11half1Left)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                }
                // Only the right slot's visibility depends on the list size here. With a single
                // entry, the right slot keeps its space but shows nothing, because the size is not
                // above 1.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE

                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize11half1Left).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                // The right-hand listener is replaced on every bind, so its captured dataPosition
                // is always the row that is currently bound.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right).setOnClickListener {
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.ONE_PER_TWO.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE
                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize12Left)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)
                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize12Right)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)
                    }
                }
                // With exactly one entry, Right becomes INVISIBLE. Its old image from an earlier
                // bind stays loaded but cannot be seen.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize12Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE

                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize12Left).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize12Right).setOnClickListener {
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.ONE_HALF_PER_ONE.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE

                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1Left)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE

                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1Left).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right).setOnClickListener {
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.ONE_HALF_PER_ONE_HALF.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE

                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfLeft)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE

                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfLeft).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight).setOnClickListener {
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.TWO_PER_ONE.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.VISIBLE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE
                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize21Left)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                    if(index == 1){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize21Right)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                }
                // The right slot's visibility follows the list size in the same way as in the
                // other two-slot branches.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize21Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE

                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize21Left).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize21Right).setOnClickListener {
                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                }
            } else if (dataPosition.type == TypeBannerDynamic.THREE.value) {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.VISIBLE

                // The loop visits every entry but only acts on index 0, so a row of any length
                // here loads at most one image.
                for ((index, item) in dataPosition.dynamic.withIndex()){
                    if(index == 0){
                        viewItem.findViewById<CustomImageView>(R.id.imgBannerSize3)
                                .setImageUrl(viewItem.context, baseUrl + item.bannerImage, baseUrl + item.bannerImageEn)

                    }
                }

                // The tap always reports the first entry of the row, since this is the only slot
                // in this layout.
                viewItem.findViewById<CustomImageView>(R.id.imgBannerSize3).setOnClickListener {
                    clickListener(dataPosition.dynamic[0])
                }
            } else {
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                viewItem.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE
            }
        }


    }

    /**
     * A plain holder with no cached view references. All view lookups and state for a row are
     * handled in onBindViewHolder.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){

        /**
         * bind takes no row data and changes no views, so what a row shows does not depend on it.
         */
        fun bind(){
            val view = itemView
        }
    }
}
