/*
 * Shows a list of banner rows in a RecyclerView, drawing each row in one of seven layouts picked
 * by the row's type code. onCreateViewHolder inflates the same row layout for every position.
 * onBindViewHolder shows the one container that matches the row's type and hides the others. It
 * then fills that container's image slots from the row's dynamic entries, in list order, and sets
 * each slot's tap to pass the matching entry to clickListener. The only data held is the list
 * given at construction, and every bind sets all container visibilities again because RecyclerView
 * reuses row views.
 */
package com.caldazo.plus.android.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import kotlinx.android.synthetic.main.adapter_banner_dynamic.view.*

class BannerDynamicHeadAdapter(private val bannerDynamicModel : List<BannerDynamicAdapterModel>,
                               val clickListener : (BannerDynamicModel) -> Unit)
                               : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // There is a single view type, so viewType is ignored and every row gets the same layout.
    // attachToRoot is false because RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_banner_dynamic, parent, false))

    // One model is one row, so a row holding three banner images still counts as one item here.
    override fun getItemCount(): Int = bannerDynamicModel.size

    // onCreateViewHolder only ever returns ViewHolder, so the is-ViewHolder branch below is the
    // one that runs for every position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The model is read by adapter position, so the list must not change size without the
        // adapter being notified, or this index can fall out of range.
        val item = bannerDynamicModel[position]
        when (holder) {
            is ViewHolder -> {
                with(holder) {
                    bind()
                    // Scoping to itemView makes the synthetic view ids resolve against this row's
                    // inflated view and not against some other row.
                    with(itemView){
                        // Only the container matching the banner layout type is shown
                        if (item.type == TypeBannerDynamic.ONE_PER_ONE_PER_ONE.value){
                            // Every branch sets all seven containers, not just the visible one. A
                            // reused view keeps the visibility from its last bind. For example, a
                            // view first bound as TWO_PER_ONE and then reused for THREE would show
                            // both containers if only the new one were set.
                            containerBannerSize111.visibility = View.VISIBLE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                            // INVISIBLE keeps an empty slot's space, so the filled slots stay in
                            // place. With two entries, for example, left and centre show and right
                            // stays blank in the third position.
                            imgBannerSize111Left.visibility = if (item.dynamic.size > 0) View.VISIBLE else View.INVISIBLE
                            imgBannerSize111Center.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            imgBannerSize111Right.visibility = if (item.dynamic.size > 2) View.VISIBLE else View.INVISIBLE
                            // Entries are matched to slots by position. An index above 2 hits no
                            // when branch, so with five entries only the first three are drawn and
                            // the other two are ignored.
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        // Two image paths are passed, one built from bannerImage
                                        // and one from bannerImageEn, each joined to the same
                                        // fixed prefix. Which of the two is shown is decided
                                        // inside setImageUrl.
                                        imgBannerSize111Left.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize111Center.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    2 ->{
                                        imgBannerSize111Right.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            // Each tap reads item.dynamic[n] when it happens. A tap on an
                            // unfilled slot does nothing.
                            imgBannerSize111Left.setOnClickListener {
                                item.dynamic.getOrNull(0)?.let { clickListener(it) }
                            }
                            imgBannerSize111Center.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }
                            imgBannerSize111Right.setOnClickListener {
                                item.dynamic.getOrNull(2)?.let { clickListener(it) }
                            }
                        }else if (item.type == TypeBannerDynamic.ONE_PER_ONE_HALF.value){
                            // The two-slot layouts from here on follow one pattern. The left
                            // slot's visibility is never changed by the code, and only the right
                            // slot depends on how many entries there are.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.VISIBLE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                            // With one entry, size is 1, so the right slot goes INVISIBLE and the
                            // left slot shows entry 0. With two or more entries, both show, and
                            // entries past index 1 are ignored.
                            imgBannerSize11half1Right.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            // If the list is empty, the loop draws nothing. The left image then
                            // keeps whatever it showed when this view was last bound.
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize11half1Left.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize11half1Right.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            imgBannerSize11half1Left.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                            imgBannerSize11half1Right.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }
                        }else if (item.type == TypeBannerDynamic.ONE_PER_TWO.value){
                            // Same slot logic as the ONE_PER_ONE_HALF branch. The two differ only
                            // in which container and image views they use, so their sizing comes
                            // from the layout file.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.VISIBLE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                            // The right slot is shown only when a second entry exists. For
                            // example, size 2 gives VISIBLE and size 1 gives INVISIBLE.
                            imgBannerSize12Right.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize12Left.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize12Right.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            imgBannerSize12Left.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                            imgBannerSize12Right.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }

                        }else if (item.type == TypeBannerDynamic.ONE_HALF_PER_ONE.value){
                            // Same two-slot handling, using the containerBannerSize1half1 views.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.VISIBLE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                            // The right slot's visibility depends on entry count exactly as in the
                            // branches above.
                            imgBannerSize1half1Right.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize1half1Left.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize1half1Right.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            imgBannerSize1half1Left.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                            imgBannerSize1half1Right.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }
                        }else if (item.type == TypeBannerDynamic.ONE_HALF_PER_ONE_HALF.value){
                            // Same two-slot handling, using the containerBannerSize1half1half
                            // views.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.VISIBLE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                            // With fewer than two entries, the right half is left blank but still
                            // takes its space in the row.
                            imgBannerSize1half1halfRight.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize1half1halfLeft.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize1half1halfRight.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            imgBannerSize1half1halfLeft.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                            imgBannerSize1half1halfRight.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }
                        }else if (item.type == TypeBannerDynamic.TWO_PER_ONE.value){
                            // Same two-slot handling, using the containerBannerSize21 views.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.VISIBLE
                            containerBannerSize3.visibility = View.GONE
                            // The count check runs before the images are loaded, so an empty right
                            // slot is hidden no matter what the loop does.
                            imgBannerSize21Right.visibility = if (item.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize21Left.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                    1 ->{
                                        imgBannerSize21Right.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            imgBannerSize21Left.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                            imgBannerSize21Right.setOnClickListener {
                                item.dynamic.getOrNull(1)?.let { clickListener(it) }
                            }
                        }else if (item.type == TypeBannerDynamic.THREE.value){
                            // THREE has one image slot. Its visibility is never changed here, so
                            // it stays as the layout or an earlier bind left it.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.VISIBLE
                            // Only index 0 has a branch, so this loop just draws the first entry.
                            // Any further entries in the row are ignored.
                            for ((index,i) in item.dynamic.withIndex()){
                                when(index){
                                    0 ->{
                                        imgBannerSize3.setImageUrl(context, "https://mobileapi.clinic.example/${i.bannerImage}", "https://mobileapi.clinic.example/${i.bannerImageEn}")
                                    }
                                }
                            }
                            // The whole single banner is one tap target, and it sends the first
                            // entry to clickListener.
                            imgBannerSize3.setOnClickListener {
                                clickListener(item.dynamic[0])
                            }
                        }else{
                            // A type code that matches none of the seven constants hides every
                            // container. The row still takes a position in the list but draws no
                            // banner content.
                            containerBannerSize111.visibility = View.GONE
                            containerBannerSize11half1.visibility = View.GONE
                            containerBannerSize12.visibility = View.GONE
                            containerBannerSize1half1.visibility = View.GONE
                            containerBannerSize1half1half.visibility = View.GONE
                            containerBannerSize21.visibility = View.GONE
                            containerBannerSize3.visibility = View.GONE
                        }



                    }
                }
            }
        }
    }

    // The holder only wraps the inflated row view. onBindViewHolder reaches its child views
    // through synthetic properties on itemView and not through cached fields.
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind() = with(itemView){

        }
    }
}
