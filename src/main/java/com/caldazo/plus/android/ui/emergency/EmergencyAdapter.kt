/*
 * Shows emergency sites as a ListAdapter and fills in each site's road distance and travel time
 * after the list is submitted. onCurrentListChanged starts a route request for every site whose
 * duration is still null. The reply writes distance and duration onto the Site object itself,
 * rebinds that row and reports the site through onDistanceLoaded. Because the values live on the
 * sites, a site that already has a duration is not requested again when a list containing it is
 * resubmitted.
 */
package com.caldazo.plus.android.ui.emergency

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.R
import com.caldazo.plus.android.api.CaldazoApiService
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.service.RetrofitService
import com.caldazo.plus.android.ui.contact.model.Site
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hospitals with their travel distance and time from the phone; each site is reported to
 * onDistanceLoaded once its route is known. Click 1 calls the site, click 2 opens its map.
 */
class EmergencyAdapter(
    val clickListener: (Site, Int) -> Unit,
    private val latitude: Double,
    private val longitude: Double,
    val onDistanceLoaded: (Site) -> Unit
) : ListAdapter<Site, EmergencyAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_emergency, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val site = getItem(position)
        holder.textViewName.setTextMutiLanguage(site.branchTh, site.branchEn)
        holder.textViewPhone.text = site.Detail.PhoneNumber
        // Distance is in metres, e.g. 2360 becomes "2.4 km"; an unknown distance shows blank.
        holder.textViewKm.text = site.distance?.let { String.format("%.1f km", it / 1000.0) } ?: ""
        // With a whole-number duration the remainder is dropped, e.g. 610 shows "10 min"; an
        // unknown duration shows blank.
        holder.textViewDuration.text = site.duration?.let { "${it / 60} min" } ?: ""
        // Tapping the phone text reports code 1, and tapping anywhere else on the row reports code
        // 2.
        holder.textViewPhone.setOnClickListener { clickListener(site, 1) }
        holder.itemView.setOnClickListener { clickListener(site, 2) }
    }

    override fun onCurrentListChanged(previousList: MutableList<Site>, currentList: MutableList<Site>) {
        for (site in currentList) {
            // Only sites without a duration are requested; a reply with no route leaves it null,
            // so that site is tried again on the next list change.
            if (site.duration == null) getDistance(site)
        }
    }

    // Driving distance (m) and duration (s) from the phone to the site
    private fun getDistance(site: Site) {
        RetrofitService().getInstance().retrofit().create(CaldazoApiService::class.java)
            .googleMapDistan("$latitude,$longitude", "${site.latitude},${site.longitude}", GOOGLE_API_KEY)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // An empty routes or legs list ends the handler without changing the site.
                val leg = it.routes.firstOrNull()?.legs?.firstOrNull() ?: return@subscribe
                site.distance = leg.distance.value
                site.duration = leg.duration.value
                // The position is looked up when the reply arrives, because the current list may
                // have been replaced since the request started.
                notifyItemChanged(currentList.indexOf(site))
                onDistanceLoaded(site)
            }, {
            })
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textViewName: TextViewWithFont = view.findViewById(R.id.textViewName)
        val textViewPhone: TextViewWithFont = view.findViewById(R.id.textViewPhone)
        val textViewKm: TextViewWithFont = view.findViewById(R.id.textViewKm)
        val textViewDuration: TextViewWithFont = view.findViewById(R.id.textViewDuration)
    }

    class DiffCallback : DiffUtil.ItemCallback<Site>() {
        /**
         * Two sites count as the same item only when they are the same instance, so an equal site
         * in a new list is treated as a new row.
         */
        override fun areItemsTheSame(oldItem: Site, newItem: Site): Boolean = oldItem === newItem
        override fun areContentsTheSame(oldItem: Site, newItem: Site): Boolean = oldItem == newItem
    }

    companion object {
        const val GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY"
    }
}
