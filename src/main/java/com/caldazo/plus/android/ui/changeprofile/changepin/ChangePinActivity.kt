/*
 * Hosts the PIN-change screen by placing a ChangePinFragment, built from the launching intent's
 * extras, in the container of the shared base layout.
 */
package com.caldazo.plus.android.ui.changeprofile.changepin

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.ui.changeprofile.changephone.ChangePinFragment

class ChangePinActivity : BaseActivity() {
    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so only one PIN-change fragment
        // is shown.
        transaction.replace(R.id.container, ChangePinFragment.newInstance(intent?.extras))
        transaction.commit()
    }
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

}
