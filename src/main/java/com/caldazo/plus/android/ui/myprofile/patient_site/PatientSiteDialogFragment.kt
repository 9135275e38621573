/*
 * Dialog that lists the patient's sites and returns the one the user taps. newInstance stores the
 * callback in the companion and the bundle as fragment arguments. After injection, init attaches
 * the presenter, and startView asks it for the sites, which it sends back through showPatientSite.
 * A tap passes the site to the stored callback once, then closes the dialog.
 */
package com.caldazo.plus.android.ui.myprofile.patient_site

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.ui.authen.login.Sites

import javax.inject.Inject

import kotlinx.android.synthetic.main.dialog_fragment_select_disease.*

class PatientSiteDialogFragment : BaseDialogFragment(), PatientSiteContract.View {


    @Inject
    lateinit var mPresenter: PatientSitePresenter

    companion object {

        /**
         * Held in the companion, so it is shared by every instance; reading it before newInstance
         * has set it throws.
         */
        lateinit var clickListener: (Sites) -> Unit

        fun newInstance(bundle: Bundle, clickListener: (Sites) -> Unit): PatientSiteDialogFragment {
            this.clickListener = clickListener
            val selectPatientDialogFragment = PatientSiteDialogFragment()
            selectPatientDialogFragment.arguments = bundle
            return selectPatientDialogFragment
        }
    }

    override fun showPatientSite(sites: List<Sites>) {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = PatientSiteAdapter(sites) {
            onClickItem(it)
        }
    }

    private fun onClickItem(sites: Sites) {
        // The shared callback is swapped for a no-op before it runs, so a second tap before
        // dismissal does nothing.
        val listener = clickListener
        clickListener = {}
        listener.invoke(sites)
        dismiss()
    }

    override fun startView() {
        mPresenter.getPatientSite()
    }

    override val closesWhenRestored = true

    override fun init() {
        mPresenter.attachView(this)
    }

    // Must run before init, which uses the injected presenter.
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_select_disease
    }
}
