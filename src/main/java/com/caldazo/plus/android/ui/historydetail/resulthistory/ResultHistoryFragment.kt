/*
 * Screen fragment that shows the result history list. The presenter is injected through Dagger and
 * attached to this view, then asked to load. Its callbacks toggle the progress bar, show the
 * not-found text, or install a ResultHistoryAdapter built from the response's Data list. The
 * presenter is detached when the view is destroyed.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import javax.inject.Inject

class ResultHistoryFragment : BaseFragment(), ResultHistoryContract.View {

    @Inject
    lateinit var mPresenter: ResultHistoryPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_result_history
    }

    companion object {
        fun newInstance(bundle: Bundle): ResultHistoryFragment {
            return ResultHistoryFragment().apply { arguments = bundle }
        }
    }

    override fun showNotfound(){
        // view!! throws if the presenter calls back after onDestroyView, so detachView below must
        // stop those callbacks.
        view!!.findViewById<TextViewWithFont>(R.id.textViewNotfound).visibility = View.VISIBLE
    }

    override fun startView() {
        mPresenter.getResultHistory()
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun initDragger() {
        // Injection fills the lateinit mPresenter, so this must run before init or startView touch
        // it, otherwise they throw.
        val appComponent = (activity?.applicationContext as MyApplication).getAppComponent()
        appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun showResultHistory(result: ResultHistoryModelResult) {
        // The layout manager and adapter are replaced on every result, so a repeated call simply
        // swaps in the new list.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = ResultHistoryAdapter(result.Data)
    }

    override fun showLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView(this)
    }
}
