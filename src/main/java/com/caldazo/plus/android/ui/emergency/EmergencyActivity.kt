/*
 * Hosts EmergencyFragment in the shared base layout and adds it when the view starts.
 */
package com.caldazo.plus.android.ui.emergency

import androidx.annotation.LayoutRes
import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class EmergencyActivity : BaseActivity() {

    @LayoutRes
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        supportFragmentManager.beginTransaction().also {
            // The container id is resolved through the imported biometric library's R class, while
            // the layout comes from the app's own R, so both must define matching resources.
            it.replace(R.id.container, EmergencyFragment.newInstance())
            it.commit()
        }
    }
}
