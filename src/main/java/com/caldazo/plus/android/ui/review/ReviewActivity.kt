package com.caldazo.plus.android.ui.review

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

/**
 * Rates the service after the appointment or payment section is left.
 */
class ReviewActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, ReviewFragment.newInstance())
            commit()
        }
    }
}
