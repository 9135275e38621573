/*
 * Shows the visit history. After injection and toolbar setup in init, startView asks the presenter
 * for the visits, and showHistory fills in the count, the no-visit notice and the list. Tapping a
 * visit opens its detail screen with the visit wrapped under "historyModel", and the report frame
 * opens the checkup report with no extras. The view is attached in init and detached in
 * onDestroyView.
 */
package com.caldazo.plus.android.ui.history

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.checkupreport.CheckUpReportActivity
import com.caldazo.plus.android.ui.historydetail.HistoryDetailActivity

import javax.inject.Inject

import org.parceler.Parcels

class HistoryFragment : BaseFragment(), HistoryContract.View {
    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    @Inject
    lateinit var mPresenter: HistoryPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_history
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        setUpToolbar(
            viewBase.findViewById(R.id.toolBar),
            viewBase.findViewById(R.id.imageHome),
            viewBase.findViewById(R.id.textViewToolbarTitle),
            "History"
        )
        mPresenter.attachView(this)
        viewBase.findViewById<FrameLayout>(R.id.frameLayoutReport).setOnClickListener {
            startActivityFromFragment(CheckUpReportActivity::class.java, null)
        }
    }

    override fun startView() {
        mPresenter.getHistory()
    }

    override fun showLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun showHistory(result: HistoryModelResult) {
        // Record is shown as the server gives it, e.g. 3 becomes "3 " followed by the records
        // label; it is not recounted from Data.
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNumResult).text =
            result.Record.toString() + " " + getString(R.string.HistoryFragmentRecords)
        // The notice shows only when there is no visit.
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNotice).visibility =
            if (result.Data.isEmpty()) View.VISIBLE else View.GONE
        // A new layout manager and adapter are set on each result, so a repeated load replaces the
        // whole list.
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).adapter = HistoryAdapter(result.Data) { partItemClicked(it) }
    }

    private fun partItemClicked(historyModel: HistoryModel) {
        val bundle = Bundle()
        // The detail screen must read the wrapped visit back under this same key.
        bundle.putParcelable("historyModel", Parcels.wrap(historyModel))
        startActivityFromFragment(HistoryDetailActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }
}
