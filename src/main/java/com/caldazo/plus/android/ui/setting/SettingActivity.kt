/*
 * Hosts the settings screen by placing a new SettingFragment in the base layout's container.
 */
package com.caldazo.plus.android.ui.setting

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class SettingActivity : BaseActivity(){

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The call to replace removes any fragment already in the container, so only one settings
        // fragment is shown.
        fragmentTransaction.replace(R.id.container, SettingFragment.newInstance())
        fragmentTransaction.commit()
    }

}
