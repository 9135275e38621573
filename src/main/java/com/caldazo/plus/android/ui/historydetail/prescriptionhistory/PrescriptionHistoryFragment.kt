/*
 * Screen fragment that lists prescription history through PrescriptionHistoryPresenter.
 * initDragger injects the presenter and passes it to BaseFragment. init attaches this view,
 * startView asks for the history, and onDestroyView detaches it. The contract's view methods
 * toggle the progress bar and not-found text, fill the list, and open the image dialog. Icon taps
 * are forwarded to the presenter's clickImage.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImageDialogFragment

import javax.inject.Inject

class PrescriptionHistoryFragment : BaseFragment(), PrescriptionHistoryContract.View {
    @Inject
    lateinit var mPresenter: PrescriptionHistoryPresenter

    override fun showDialogImage(bundle: Bundle) {
        val dialogFragment = DialogImageDialogFragment.newInstance(bundle)
        dialogFragment.show(parentFragmentManager, "dialog")
    }


    /**
     * This and the other view methods use view!!, so they throw unless called while the fragment's
     * view exists.
     */
    override fun showNotfount() {
        view!!.findViewById<TextViewWithFont>(R.id.textViewNotfound).visibility = View.VISIBLE
    }

    override fun showLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }


    /**
     * Each call sets a new layout manager and adapter, replacing any earlier list, and routes icon
     * clicks through partItemClicked.
     */
    override fun showPrescriptionHistory(result: PrescriptionHistoryModelResult) {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = PrescriptionAdapter(result.Data) { partItem: PrescriptionHistoryModel ->
            partItemClicked(partItem)
        }
    }

    private fun partItemClicked(prescriptionHistoryModel: PrescriptionHistoryModel) {
        mPresenter.clickImage(prescriptionHistoryModel)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_prescription_history
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun startView() {
        mPresenter.getPrescriptionHistory()
    }

    /**
     * The cast throws unless the application context is MyApplication; mPresenter is usable only
     * after this injection.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).getAppComponent().inject(this)
        super.setPresenter(mPresenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }

    companion object {
        fun newInstance(bundle: Bundle): PrescriptionHistoryFragment {
            val fragment = PrescriptionHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
