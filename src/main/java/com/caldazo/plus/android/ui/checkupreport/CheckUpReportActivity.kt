/*
 * Hosts the check-up report list by putting a new CheckUpReportFragment, with no arguments, in the
 * container of the shared base layout when the view starts.
 */
package com.caldazo.plus.android.ui.checkupreport

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class CheckUpReportActivity : BaseActivity() {
    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container,
            CheckUpReportFragment.newInstance()
        )
        transaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
