/*
 * Shows SelectDoctorFromSearchFragment inside the shared base layout and passes the launching
 * intent's extras unchanged to the fragment's factory.
 */
package com.caldazo.plus.android.ui.selectdoctorfromsearch

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class SelectDoctorFromSearchActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()

        // The container id comes from the com.an.biometric R class, while the layout comes from
        // the app's own R.
        transaction.replace(R.id.container, SelectDoctorFromSearchFragment.newInstance(intent.extras))
        transaction.commit()
    }
}
