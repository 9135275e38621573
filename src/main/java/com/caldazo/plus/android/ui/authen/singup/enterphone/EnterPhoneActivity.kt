/*
 * Hosts the phone-entry screen. On start it swaps a new EnterPhoneFragment into the container view
 * of the shared base layout.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class EnterPhoneActivity : BaseActivity() {
    override fun startView() {
        var ft = supportFragmentManager.beginTransaction()
        // The container id comes from the com.an.biometric R class, while the layout id below
        // comes from the app's own R.
        ft.replace(R.id.container, EnterPhoneFragment.newInstance())
        ft.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
