/*
 * A dialog that lists hospital sites, hands the one the user picks back to the caller, then
 * closes. newInstance stores the callback in the companion, where all instances share it, and sets
 * the bundle as the fragment's arguments. init attaches this view to the injected presenter.
 * startView asks the presenter for the sites, which come back through showHospitalSite to fill the
 * RecyclerView.
 */
package com.caldazo.plus.android.ui.searchdoctor.select_site

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.ui.searchdoctor.models.HospitalSite

import javax.inject.Inject

class SelectSiteDialogFragment : BaseDialogFragment(), SelectSiteContract.View {
    @Inject
    lateinit var mPresenter: SelectSitePresenter

    companion object {
        lateinit var clickListener: (HospitalSite) -> Unit
        fun newInstance(
                bundle: Bundle,
                clickListener: (HospitalSite) -> Unit
        ): SelectSiteDialogFragment {
            this.clickListener = clickListener
            val diseaseDialogFragment = SelectSiteDialogFragment()
            diseaseDialogFragment.arguments = bundle
            return diseaseDialogFragment
        }
    }

    override fun showHospitalSite(hospitalSites: MutableList<HospitalSite>) {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter =
                SelectSiteAdapter(
                        hospitalSites
                ) { hospitalSite ->
                    onClickItem(hospitalSite)
                }
    }

    private fun onClickItem(hospitalSite: HospitalSite) {
        // The callback is swapped for a no-op before it runs, so a second tap before the dialog
        // closes does not deliver a second selection.
        val listener = clickListener
        clickListener = {}
        listener(hospitalSite)
        dismiss()
    }

    override fun startView() {
        mPresenter.getHospitalSite()
    }

    override val closesWhenRestored = true

    override fun init() {
        mPresenter.attachView(this)
    }

    /**
     * mPresenter is set only here, by injection, so this has to run before init or startView use
     * it.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_select_disease
    }
}
