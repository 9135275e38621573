/*
 * Shows the history detail screen by placing a single HistoryDetailFragment, built from this
 * activity's intent extras, into the container of the shared base layout.
 */
package com.caldazo.plus.android.ui.historydetail

import androidx.fragment.app.FragmentTransaction

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class HistoryDetailActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int = com.caldazo.plus.android.R.layout.activity_base

    override fun startView() {
        supportFragmentManager.beginTransaction().also {
            it.replace(R.id.container, HistoryDetailFragment.newInstance(intent.extras))
            it.commit()
        }
    }
}
