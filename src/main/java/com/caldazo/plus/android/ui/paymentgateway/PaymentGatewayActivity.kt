/*
 * Hosts the payment gateway screen by placing a PaymentGatewayFragment into the base layout and
 * passing the intent extras on as the fragment's arguments.
 */
package com.caldazo.plus.android.ui.paymentgateway

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class PaymentGatewayActivity : BaseActivity() {

    override fun startView() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // R here is the com.an.biometric class imported above, while the layout comes from the
        // app's own R.
        fragmentTransaction.replace(R.id.container, PaymentGatewayFragment.newInstance(intent.extras))
        fragmentTransaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
