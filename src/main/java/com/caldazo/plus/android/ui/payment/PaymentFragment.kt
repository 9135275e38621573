/*
 * Lists the user's bills and opens the summary screen for a tapped one. Dagger fills mPresenter in
 * initDragger. init sets up the toolbar and attaches this fragment, startView asks for the list,
 * and onDestroyView detaches so late answers find no view.
 */
package com.caldazo.plus.android.ui.payment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.paymentsummary.PaymentSummaryActivity

import javax.inject.Inject

class PaymentFragment : BaseFragment(), PaymentContract.View {
    companion object {
        fun newInstance(): PaymentFragment {
            return PaymentFragment()
        }
    }

    @Inject
    lateinit var mPresenter: PaymentPresenter

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_payment
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // presenter is the base class's property; assigning it hands the injected presenter to
        // BaseFragment.
        presenter = mPresenter
    }

    override fun init() {
        setUpToolbar(
            viewBase.findViewById(R.id.toolBar),
            viewBase.findViewById(R.id.imageHome),
            viewBase.findViewById(R.id.textViewToolbarTitle),
            "Payment"
        )
        mPresenter.attachView(this)
    }

    override fun startView() {
        mPresenter.getPayment()
    }

    override fun showLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBase.findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
    }

    override fun showPayment(result: PaymentListModelResult) {
        // The empty-state text shows only for an empty Data list; the list is still set up, just
        // with no rows.
        viewBase.findViewById<TextViewWithFont>(R.id.textViewNoPayment).visibility =
            if (result.Data.isEmpty()) View.VISIBLE else View.GONE
        // A new layout manager and adapter are built on each call, so a repeated result replaces
        // the whole list.
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        viewBase.findViewById<RecyclerView>(R.id.recyclerView).adapter = PaymentAdapter(result.Data) { partItemClicked(it) }
    }

    private fun partItemClicked(paymentModel: PaymentModel) {
        val bundle = Bundle()
        // The bill travels as a Parcelable under paymentModel, the same key
        // PaymentGatewayPresenter reads from its extras later.
        bundle.putParcelable("paymentModel", paymentModel)
        startActivityFromFragment(PaymentSummaryActivity::class.java, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching after super clears the presenter's view reference, and the presenter's
        // callbacks check that reference for null.
        mPresenter.detachView(this)
    }
}
