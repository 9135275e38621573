/*
 * Hosts the settings page by placing a new SettingPageFragment in the base layout's container.
 */
package com.caldazo.plus.android.ui.settingpage

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class SettingPageActivity : BaseActivity(){

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The call to replace leaves only one fragment in the container.
        fragmentTransaction.replace(R.id.container, SettingPageFragment.newInstance())
        fragmentTransaction.commit()
    }

}
