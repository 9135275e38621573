/*
 * Hosts the doctor search results: on start it places a ShowSearchDoctorFragment, built from the
 * launching Intent's extras, into the container view.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class ShowSearchDoctorActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container,ShowSearchDoctorFragment.newInstance(intent.extras))
            commit()
        }
    }
}
