/*
 * Hosts VipFragment in the app's base activity layout.
 */
package com.caldazo.plus.android.ui.vip

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class VipActivity : BaseActivity() {
    override fun startView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The container id comes from the imported library R class, while the layout comes from
        // the app's R class. replace removes any fragment already in the container.
        fragmentTransaction.replace(R.id.container, VipFragment.newInstance())
        fragmentTransaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
