/*
 * Shows the PIN screen by placing a PinFragment, built from this activity's intent extras, into
 * the base layout's container.
 */
package com.caldazo.plus.android.ui.authen.pin

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class PinActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, PinFragment.newInstance(intent.extras))
        transaction.commit()
    }
}
