/*
 * Shows a payment summary as the view side of a presenter. mPresenter must be injected in
 * initDragger before init attaches this view and startView requests the summary and banner. The
 * presenter then calls back into showPaymentSummary, showBanner, showButtonPay, hideButtonPay and
 * gotoPaymentGateway. showPaymentSummary fills the labels, colours the status, connects the pay
 * button to the presenter and lists the description items.
 */
package com.caldazo.plus.android.ui.paymentsummary

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.payment.PaymentModel
import com.caldazo.plus.android.ui.paymentgateway.PaymentGatewayActivity
import com.caldazo.plus.android.ui.scbbanner.ScbBannerDialogFragment

import javax.inject.Inject

class PaymentSummaryFragment : BaseFragment(), PaymentSummaryContract.View {

    /**
     * Set by the app component in initDragger; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var mPresenter: PaymentSummaryPresenter

    override fun showBanner() {
        ScbBannerDialogFragment.newInstance()
            .show(parentFragmentManager, "dialog")
    }

    /**
     * GONE also removes the button's layout space, while INVISIBLE would keep it.
     */
    override fun showButtonPay() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonPay).visibility = View.VISIBLE
    }

    override fun hideButtonPay() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonPay).visibility = View.GONE
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments as given, and a null bundle leaves the
         * arguments null.
         */
        fun newInstance(bundle: Bundle?): PaymentSummaryFragment {
            val fragment = PaymentSummaryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun startView() {
        mPresenter.getPaymentSummary()
        mPresenter.getBanner()
    }

    override fun init() {
        mPresenter.attachView(this)
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolBar)
        val imageViewToolbarBack = requireView().findViewById<ImageView>(R.id.imageHome)
        val textViewToolbarTitle = requireView().findViewById<TextView>(R.id.textViewToolbarTitle)
        setUpToolbar(toolbar, imageViewToolbarBack, textViewToolbarTitle, "Payment")
    }

    /**
     * The application context must be a MyApplication for the cast to succeed; the injected
     * presenter is then handed to the base fragment.
     */
    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.fragment_payment_summary
    }

    override fun showPaymentSummary(paymentModel: PaymentModel) {
        // The headline price and the total both show totalnetamountDouble, and every value is
        // assigned as given with no formatting here.
        requireView().findViewById<TextViewWithFont>(R.id.textViewPrice).text =
            paymentModel.totalnetamountDouble
        requireView().findViewById<TextViewWithFont>(R.id.textViewInvoice).text =
            paymentModel.invoiceno
        requireView().findViewById<TextViewWithFont>(R.id.textViewPriceTotal).text =
            paymentModel.totalnetamountDouble
        requireView().findViewById<TextViewWithFont>(R.id.textViewSubtotal).text =
            paymentModel.totalamountDouble
        requireView().findViewById<TextViewWithFont>(R.id.textViewPriceDiscount).text =
            paymentModel.totaldiscountDouble
        requireView().findViewById<TextViewWithFont>(R.id.textViewUsername).text =
            paymentModel.custname
        requireView().findViewById<TextViewWithFont>(R.id.textViewDate).text =
            paymentModel.invoicedate
        requireView().findViewById<TextViewWithFont>(R.id.textViewStatus).text =
            getString(R.string.PaymentGatewayFragmentshowPaymentStatus) + " : " + paymentModel.paymentstatus
        // Only the exact string Success turns the status green. Any other value, including a
        // different letter case, turns it yellow.
        if (paymentModel.paymentstatus == "Success") {
            requireView().findViewById<TextViewWithFont>(R.id.textViewStatus)
                .setTextColor(Color.parseColor("#59c768"))
        } else {
            requireView().findViewById<TextViewWithFont>(R.id.textViewStatus)
                .setTextColor(Color.parseColor("#f0c92e"))
        }
        val button = requireView().findViewById<ButtonWithFont>(R.id.buttonPay)
        // Each call sets the listener again, which replaces the earlier one rather than adding
        // another.
        button.setOnClickListener { mPresenter.clickPaymentGateway() }
        val recyclerViewDes =
            requireView().findViewById<RecyclerView>(R.id.recyclerViewDes)
        recyclerViewDes.layoutManager = LinearLayoutManager(activity as Context?)
        // Each call builds a new adapter from description; a null list shows an empty list rather
        // than failing.
        recyclerViewDes.adapter = PaymentSummaryAdapter(paymentModel.description)
    }

    override fun gotoPaymentGateway(bundle: Bundle) {
        startActivityFromFragment(PaymentGatewayActivity::class.java, bundle)
    }
}
