/*
 * Shows HistoryFragment inside the shared base layout. Unlike the feedback screen, it passes no
 * intent extras, so the fragment starts without caller arguments.
 */
package com.caldazo.plus.android.ui.history

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class HistoryActivity : BaseActivity() {

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, HistoryFragment.newInstance())
        transaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
