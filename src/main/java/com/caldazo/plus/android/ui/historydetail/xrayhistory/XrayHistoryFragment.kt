/*
 * View side of the X-ray history screen. initDragger fills the lateinit mPresenter by injection,
 * so it must run before init attaches this view or startView asks the presenter to load. The
 * contract methods toggle the progress bar and the not-found text, open the image dialog, or fill
 * the list. showXrayHistory turns a yyyy-MM-dd date into a "dd MMM yyyy" caption and builds an
 * adapter whose image taps go to the presenter's clickImage. onDestroyView detaches the presenter,
 * matching the attach in init.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.historydetail.dialogimgae.DialogImageDialogFragment

import java.text.SimpleDateFormat

import javax.inject.Inject

class XrayHistoryFragment : BaseFragment(), XrayHistoryContract.View {
    override fun showDialogImage(bundle: Bundle) {
        val dialog = DialogImageDialogFragment.newInstance(bundle)
        // fragmentManager!! throws if the fragment has no manager, for example when it is not
        // attached.
        dialog.show(fragmentManager!!, "dialog")
    }

    override fun showNotfound() {
        // view!! throws if called when the fragment has no view, such as after onDestroyView.
        view!!.findViewById<TextViewWithFont>(R.id.textViewNotfound).visibility = View.VISIBLE
    }

    override fun showLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun startView() {
        mPresenter.getXrayHistory()
    }

    override fun init() {
        mPresenter.attachView(this)
    }


    @Inject
    lateinit var mPresenter: XrayHistoryPresenter

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun showXrayHistory(date: String, result: XrayModelResult) {
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)

        // The input must match yyyy-MM-dd. Otherwise parse throws a ParseException.
        val str = SimpleDateFormat("yyyy-MM-dd").parse(date)
        val d = DateFormat.format("dd", str).toString() + " " + DateFormat.format("MMM", str).toString() + " " + DateFormat.format("yyyy", str).toString()
        // The caption is the date label resource, then ": ", then the reformatted date, and the
        // adapter repeats it on every row.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = XrayHistoryAdapter(getString(R.string.fragment_payment_summary_Date) + ": " + d, result.data) {
            partItemClick(it)
        }
    }

    private fun partItemClick(xrayModel: XrayModel) {
        mPresenter.clickImage(xrayModel)
    }

    override fun setLayoutResourceIdentifier(): Int = R.layout.fragment_xray_history

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments.
         */
        fun newInstance(bundle: Bundle): XrayHistoryFragment {
            val fragment = XrayHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
