/*
 * Places a LabDetailFragment into the container of the shared base layout. The fragment receives
 * the launching intent's extras as its arguments.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class LabDetailActivity : BaseActivity() {

    override fun startView() {
        supportFragmentManager.beginTransaction().run {
            replace(R.id.container, LabDetailFragment.newInstance(intent.extras))
            commit()
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
