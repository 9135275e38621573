/*
 * Hosts the search-doctor screen by placing a new SearchDoctorFragment in the base layout.
 */
package com.caldazo.plus.android.ui.searchdoctor

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class SearchDoctorActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        // This R is the com.an.biometric one, so the container id comes from that package.
        supportFragmentManager.beginTransaction().replace(R.id.container, SearchDoctorFragment.newInstance()).commit()
    }
}
