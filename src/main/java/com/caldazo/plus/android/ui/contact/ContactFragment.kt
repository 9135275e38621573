/*
 * Lists the contact sites fetched by ContactPresenter and turns row clicks into a phone dial or a
 * map search. The presenter is injected in initDragger, attached in init, asked for data in
 * startView and detached in onDestroyView. showContract builds a new adapter for each result.
 */
package com.caldazo.plus.android.ui.contact

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.ui.contact.model.ContactModelResult
import javax.inject.Inject

/**
 * Contact tab of EmergencyContactActivity: the hospitals' numbers, to call or find on the map.
 */
class ContactFragment : BaseFragment(), ContactContract.View {

    @Inject
    lateinit var mPresenter: ContactPresenter

    override fun setLayoutResourceIdentifier(): Int = R.layout.fragment_contract

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        mPresenter.attachView(this)
        requireView().findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun startView() {
        mPresenter.getContract()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }

    override fun showContract(contactModelResult: ContactModelResult) {
        requireView().findViewById<RecyclerView>(R.id.recycleView).adapter = ContactAdapter(contactModelResult.site) { site, i ->
            when (i) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                1 -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + site.Detail.PhoneNumber)))
                2 -> {
                    // The geo URI with 0,0 and a q of "latitude,longitude" asks the map to search
                    // that point, e.g. q=13.7,100.5.
                    val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${site.latitude},${site.longitude}"))
                    mapIntent.setPackage("com.google.android.apps.maps")
                    // Without the Google Maps app nothing resolves the intent, and the click then
                    // does nothing instead of throwing ActivityNotFoundException.
                    if (mapIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivity(mapIntent)
                    }
                }
            }
        }
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    companion object {
        fun newInstance(): ContactFragment = ContactFragment()
    }
}
