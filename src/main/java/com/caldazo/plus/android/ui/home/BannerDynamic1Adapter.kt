/*
 * Shows a list of banner rows in a RecyclerView, each laid out in one of seven fixed arrangements
 * chosen by the row's type value. Every row inflates the same item layout, which holds all seven
 * containers. onBindViewHolder shows the container that matches the type and sets the other six to
 * GONE. It then fills that container's image slots in order from the row's dynamic list, and makes
 * slots with no item INVISIBLE. Each image gets two addresses built from a fixed base plus the
 * item's bannerImage and bannerImageEn, and a tap on a filled slot passes that item to the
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
 * Takes a read-only list of rows plus a callback that receives one item of a row's dynamic list.
 * The adapter only reads the list, by position during binding and by index inside tap handlers,
 * and never adds, removes or reorders entries.
 */
class BannerDynamic1Adapter (private val bannerDynamicModel: List<BannerDynamicAdapterModel>, val clickListener: (BannerDynamicModel) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType is not overridden, so every position shares this one layout with all seven
     * containers. Inflating with attachToRoot false lets the RecyclerView attach the view itself,
     * while passing the parent still gives the view its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.adapter_banner_dynamic, parent, false)
        return ViewHolder(view)
    }

    /**
     * One row per list entry. With an empty list nothing is shown and onBindViewHolder is never
     * called.
     */
    override fun getItemCount(): Int = bannerDynamicModel.size

    /**
     * Called on the first bind and again whenever a recycled holder is moved to a new row. The
     * holder keeps no per-row state, so each branch below must set every container's visibility,
     * plus the images, slot visibility and listeners it uses, or values from the previous row stay
     * on screen.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row model for this position: its type chooses the layout and its dynamic list fills
        // the slots in order.
        val dataPosition = bannerDynamicModel[position]
        // Holders come only from onCreateViewHolder, so this is always the nested ViewHolder. A
        // holder of any other type would skip binding entirely.
        when (holder) {
            is ViewHolder -> {
                // bind runs an empty block on itemView, so it changes no view state and all setup
                // happens in the branches below.
                holder.bind()
                // The subject is matched against itself, so the single branch below is taken on
                // every bind.
                when(holder.itemView)
                {
                    holder.itemView -> {
                        // A type equal to none of the seven values hides all seven containers,
                        // so nothing from the holder's previous row stays on screen.
                        when(dataPosition.type)
                        {
                            // Three-slot layout: only containerBannerSize111 is shown, and the
                            // other six are hidden in case the recycled view last displayed one of
                            // them.
                            TypeBannerDynamic.ONE_PER_ONE_PER_ONE.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility   = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility        = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility    = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility      = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility        = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.GONE

                                // Items map to slots by index: 0 to Left, 1 to Center, 2 to Right.
                                // Any further items match no branch and are never drawn. With five
                                // items, indices 3 and 4 are skipped, and their taps cannot reach
                                // the callback either.
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            // Each slot gets two addresses: the fixed base joined
                                            // with bannerImage, and the same base joined with
                                            // bannerImageEn. Plain string concatenation adds no
                                            // separator, so each path is appended exactly as the
                                            // model holds it.
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Left).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Center).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        2 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Right).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // Visibility follows the list size rather than the loop, because a
                                // recycled slot still holds the image from its last row and the
                                // loop only overwrites filled slots. INVISIBLE hides that image
                                // but keeps the slot's space in the row. With one item, Left is
                                // VISIBLE while Center and Right become INVISIBLE; with three or
                                // more, all are VISIBLE.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Left).visibility = if (dataPosition.dynamic.size > 0) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Center).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Right).visibility = if (dataPosition.dynamic.size > 2) View.VISIBLE else View.INVISIBLE
                                // The listener looks up the item when the tap happens, reading
                                // from the list captured at this bind. A slot with no item is
                                // hidden and its tap does nothing. A fresh listener replaces the
                                // old one on each bind, so a tap always maps to the row currently
                                // shown.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Left).setOnClickListener {
                                    // Unlike the other two slots, this one reads item 0 with get
                                    // and no fallback, so its tap expects the row to hold at least
                                    // one item.
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Center).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize111Right).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(2)?.let { clickListener(it) }
                                }
                            }
                            // Two-slot layout, same pattern: items 0 and 1 fill Left and Right.
                            TypeBannerDynamic.ONE_PER_ONE_HALF.value -> {
                                // Shows containerBannerSize11half1 and hides the other six, for
                                // the same recycling reason as the three-slot branch.
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility         = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility          = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility               = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility           = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility             = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility               = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility                = View.GONE

                                // Only indices 0 and 1 have slots here, so a third item and any
                                // after it are not shown.
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize11half1Left).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }

                                // Only the Right slot's visibility is set in this branch. With one
                                // item it becomes INVISIBLE, hiding any image left from a recycled
                                // row. No code here changes the Left slot's visibility, so it
                                // stays as the layout or an earlier bind left it.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize11half1Left).setOnClickListener {
                                    // As in the three-slot case, this tap uses get(0) and expects
                                    // at least one item, while the Right tap below uses getOrNull.
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize11half1Right).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                            }
                            // Shows containerBannerSize12 and fills its Left and Right slots the
                            // same way as the branch above, using that container's own image ids.
                            TypeBannerDynamic.ONE_PER_TWO.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility       = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.GONE

                                // Indices past 1 match no branch, so a row with three items shows
                                // only the first two here.
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize12Left).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize12Right).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // With an empty or one-item list the Right slot is INVISIBLE, and
                                // with two or more it is VISIBLE.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize12Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                // Listeners are set on every bind, replacing the ones from this
                                // holder's previous row so a tap reads this row's list.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize12Left).setOnClickListener {
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize12Right).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                            }
                            // Shows containerBannerSize1half1, following the same two-slot pattern
                            // with its own image ids.
                            TypeBannerDynamic.ONE_HALF_PER_ONE.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility   = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility    = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.GONE
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1Left).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // Right is VISIBLE only when the row has a second item. Otherwise
                                // its leftover image from a recycled row stays hidden.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1Left).setOnClickListener {
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1Right).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                            }
                            // Shows containerBannerSize1half1half, again with the two-slot pattern
                            // and its own Left and Right image ids.
                            TypeBannerDynamic.ONE_HALF_PER_ONE_HALF.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility    = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.GONE
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfLeft).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // Same size check as the other two-slot branches: size 2 or more
                                // shows Right, size 0 or 1 hides it while keeping its space.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfLeft).setOnClickListener {
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize1half1halfRight).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                            }
                            // Shows containerBannerSize21, with items 0 and 1 going to its Left
                            // and Right images.
                            TypeBannerDynamic.TWO_PER_ONE.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility       = View.VISIBLE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.GONE
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize21Left).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                        1 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize21Right).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // Right follows the list size here as well, so a one-item row
                                // shows only Left.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize21Right).visibility = if (dataPosition.dynamic.size > 1) View.VISIBLE else View.INVISIBLE
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize21Left).setOnClickListener {
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize21Right).setOnClickListener {
                                    dataPosition.dynamic.getOrNull(1)?.let { clickListener(it) }
                                }
                            }
                            // Single-slot layout: only containerBannerSize3 is shown, and it holds
                            // one image.
                            TypeBannerDynamic.THREE.value -> {
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility  = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility   = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility       = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility        = View.VISIBLE
                                // Only index 0 has a slot, so a row with several items shows just
                                // the first and ignores the rest.
                                for((index, data) in dataPosition.dynamic.withIndex())
                                {
                                    when(index)
                                    {
                                        0 -> {
                                            holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize3).setImageUrl(holder.itemView.context, "https://mobileapi.hospital.example/" + data.bannerImage, "https://mobileapi.hospital.example/" + data.bannerImageEn)
                                        }
                                    }
                                }
                                // This branch sets no slot visibility, so the image stays as the
                                // layout sets it even with an empty list. Its tap uses get(0) and
                                // expects at least one item.
                                holder.itemView.findViewById<CustomImageView>(R.id.imgBannerSize3).setOnClickListener {
                                    clickListener(dataPosition.dynamic.get(0))
                                }
                            }
                            else -> {
                                // No images or listeners are changed here. Hiding every container
                                // is enough to remove the row's content from view, though earlier
                                // listeners stay attached to the hidden images.
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize111).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize11half1).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize12).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize1half1half).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize21).visibility = View.GONE
                                holder.itemView.findViewById<LinearLayout>(R.id.containerBannerSize3).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds no view references. Every bind looks up each container and image by id from itemView.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The with block is empty, so calling bind has no effect on the view.
         */
        fun bind() = with(itemView) {

        }
    }
}
