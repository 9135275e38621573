/*
 * Shows emergency sites in a list where each row can call the site or open it in Google Maps. On
 * API 23 and above, startView first asks for fine location; once that is granted, or directly on
 * older versions, it reads the device position, asks the presenter for contacts and builds an
 * EmergencyAdapter with those coordinates. showContract records how many sites arrived and shows
 * them unsorted. The adapter's trailing callback then hands sites back one at a time. When all of
 * them have come back, the collected list is sorted by duration and submitted again.
 */
package com.caldazo.plus.android.ui.emergency

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.contact.model.ContactModelResult
import com.caldazo.plus.android.ui.contact.model.Site
import com.caldazo.plus.android.utility.Contextor
import im.delight.android.location.SimpleLocation
import kotlinx.android.synthetic.main.fragment_emergency.*
import java.util.Collections
import javax.inject.Inject

class EmergencyFragment : BaseFragment(), EmergencyContract.View {

    /**
     * Injected in initDragger and attached to this view in init.
     */
    @Inject
    lateinit var mPresenter: EmergencyPresenter

    private lateinit var emergencyAdapter: EmergencyAdapter
    /**
     * Stays null until location permission is granted or the device runs below API 23, and is read
     * with !! when the adapter is built.
     */
    var location: SimpleLocation? = null
    /**
     * Collects the sites that the adapter callback returns, so they can be compared against
     * sizeLocation.
     */
    var arrayListSite: ArrayList<Site> = ArrayList()
    /**
     * Remains 0 until showContract runs; because the collected list holds at least one site after
     * each add, a count of 0 never matches.
     */
    private var sizeLocation = 0
    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_emergency
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    /**
     * Injection has to come before setPresenter, because that call reads the lateinit mPresenter,
     * which throws if it is unset.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }


    override fun startView() {
        checkPermissions()
        val layoutManager = LinearLayoutManager(requireActivity())
        recycleViewEmergency.layoutManager = layoutManager
    }

    /**
     * For 13.7 and 100.5 the URI becomes "geo:0,0?q=13.7,100.5"; if Google Maps cannot handle it,
     * resolveActivity returns null and nothing opens.
     */
    private fun openGoogleMap(latitule: Double, longtitule: Double) {
        val gmmIntentUri = Uri.parse("geo:0,0?q=$latitule,$longtitule")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(mapIntent)
        }
    }

    private fun callPhone(phone: String) {
        // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission: until it is
        // granted, the tap asks for it instead.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Code 201 is not handled in onRequestPermissionsResult, so after the user grants the
            // permission, a new tap is needed to place the call.
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 201)
            return
        }
        startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    /**
     * This list is shown straight away; the sorted one replaces it once every site has come back
     * through the adapter callback.
     */
    override fun showContract(contactModelResult: ContactModelResult) {
        sizeLocation = contactModelResult.site.size
        emergencyAdapter.submitList(contactModelResult.site)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    /**
     * LOLLIPOP_MR1 is API 22, so this is true only from API 23, where runtime permissions apply.
     */
    private fun shouldAskPermission(): Boolean {
        return android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
    }

    companion object {
        fun newInstance() = EmergencyFragment()
    }

    fun checkPermissions() {
        if (shouldAskPermission()) {
            val perms = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            val permsRequestCode = 200
            // This check always passes here, because shouldAskPermission already requires API 23.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(perms, permsRequestCode)
            }

        } else {
            location = SimpleLocation(Contextor.getInstance().context)

            mPresenter.getContract()
            // Action 1 dials the site and action 2 opens the map; any other value is ignored. The
            // coordinates are read only once, at construction.
            emergencyAdapter = EmergencyAdapter({ site: Site, i: Int ->
                when (i) {
                    1 -> {
                        callPhone(site.Detail.PhoneNumber)
                    }
                    2 -> {
                        openGoogleMap(site.latitude, site.longitude)
                    }
                }
            }, location!!.latitude, location!!.longitude) {
                arrayListSite.add(it)
                // Once every site has reported back, order them by travel duration
                if (arrayListSite.size == sizeLocation) {
                    // Every collected site must already have a duration, since !! throws on null;
                    // durations of 300 and 120 give 180, so the 120 site sorts first.
                    Collections.sort(arrayListSite) { o1, o2 -> o1.duration!! - o2.duration!! }
                    emergencyAdapter.submitList(arrayListSite)
                }
            }
            recycleViewEmergency.adapter = emergencyAdapter
        }
    }

    /**
     * Only code 200 is handled; a grant repeats the setup from checkPermissions' older-API branch.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 200) {

            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                location = SimpleLocation(Contextor.getInstance().context)
                mPresenter.getContract()
                emergencyAdapter = EmergencyAdapter({ site: Site, i: Int ->
                    when (i) {
                        1 -> {
                            callPhone(site.Detail.PhoneNumber)
                        }
                        2 -> {
                            openGoogleMap(site.latitude, site.longitude)
                        }
                    }
                }, location!!.latitude, location!!.longitude) {
                    arrayListSite.add(it)
                    if (arrayListSite.size == sizeLocation) {
                        Collections.sort(arrayListSite) { o1, o2 -> o1.duration!! - o2.duration!! }
                        emergencyAdapter.submitList(arrayListSite)
                    }
                    // Logs each returned site's distance as it arrives.
                    Log.e("emergencyAdapter", it.distance.toString())
                }
                recycleViewEmergency.adapter = emergencyAdapter
            } else {
                // On denial this only logs, so no adapter is attached and the list stays empty.
                Log.d("onRequestPermissionsResult", "$requestCode   ....");

            }

        } else {
            // Any other code, including 201 from callPhone, goes to the base class.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
