/*
 * Hosts the payment summary screen: startView puts a PaymentSummaryFragment, given this activity's
 * intent extras as its arguments, into the shared base layout's container.
 */
package com.caldazo.plus.android.ui.paymentsummary

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class PaymentSummaryActivity : BaseActivity() {
    override fun startView() {
        val fragment = supportFragmentManager.beginTransaction()
        fragment.replace(R.id.container, PaymentSummaryFragment.newInstance(intent.extras))
        fragment.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
