/*
 * Hosts the PIN-check screen: when the view starts, it puts a CheckPinFragment, given the
 * launching intent's extras, in the container of the shared base layout.
 */
package com.caldazo.plus.android.ui.checkpin

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class CheckPinActivity : BaseActivity() {
    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, CheckPinFragment.newInstance(intent.extras))
        transaction.commit()
    }
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
