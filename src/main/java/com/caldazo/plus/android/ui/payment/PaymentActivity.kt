/*
 * Hosts PaymentFragment in the base layout's container and opens ReviewActivity once the screen is
 * truly finishing.
 */
package com.caldazo.plus.android.ui.payment

import android.content.Intent

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.android.ui.review.ReviewActivity

class PaymentActivity : BaseActivity() {

    override fun startView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, PaymentFragment.newInstance())
        fragmentTransaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        // Uses the app module's R here, while the container id in startView comes from the
        // imported com.an.biometric R.
        return com.caldazo.plus.android.R.layout.activity_base
    }

    /**
     * ReviewActivity is started when this screen is finishing, not when it is recreated.
     */
    override fun onDestroy() {
        if (isFinishing && !isChangingConfigurations) {
            val intent = Intent()
            // activityBase comes from BaseActivity and serves as the Context for this explicit
            // intent.
            intent.setClass(activityBase, ReviewActivity::class.java)
            startActivity(intent)
        }
        super.onDestroy()
    }
}
