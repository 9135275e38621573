/*
 * Lists the lab test sets of one visit and opens the detail screen when a test is tapped. The
 * presenter is injected, attached in init and asked for data in startView. It answers through
 * setLabHistory, showNotfound or the message dialog, and is detached again in onDestroyView. A
 * tapped row goes back through the presenter, which builds the bundle that gotoLabDetail passes to
 * LabDetailActivity.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.historydetail.labdetail.LabDetailActivity
import com.caldazo.plus.android.utility.PreferencesMange

import javax.inject.Inject

class LabHistoryFragment : BaseFragment(), LabHistoryContract.View {
    companion object {
        fun newInstance(bundle: Bundle): LabHistoryFragment {
            return LabHistoryFragment().apply { arguments = bundle }
        }
    }

    @Inject
    lateinit var mPresenter: LabHistoryPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_lab_history
    }

    /**
     * init and startView both read the lateinit mPresenter, so injection has to happen before
     * them. The base class also receives the same presenter here.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun init() {
        mPresenter.attachView(this)
    }

    override fun startView() {
        mPresenter.getLabHistory()
    }

    /**
     * The layout manager and adapter are set anew on each result, and each tapped TestData goes to
     * the presenter.
     */
    override fun setLabHistory(result: LabHistoryModelResult) {
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).adapter =
            LabHistoryMainAdapter(result.Testset) { mPresenter.clickItemLabDetail(it) }
    }

    override fun showNotfound() {
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNotfound).visibility = View.VISIBLE
    }

    override fun gotoLabDetail(bundle: Bundle) {
        startActivityFromFragment(LabDetailActivity::class.java, bundle)
    }

    /**
     * Picks the Thai text when the stored language is "th" in any letter case, and the English
     * text otherwise.
     */
    override fun showMsgDialogError(msgTh: String, msgEn: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.app_name))
            .setMessage(if (PreferencesMange().getInstance().getLanguage().equals("th", true)) msgTh else msgEn)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching clears the presenter's view, so replies that arrive later do not touch the
        // destroyed views.
        mPresenter.detachView(this)
    }
}
