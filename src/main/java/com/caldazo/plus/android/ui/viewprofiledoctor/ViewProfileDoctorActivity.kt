/*
 * Screen that hosts the doctor profile fragment. It uses the activity_base layout, and in
 * startView it swaps into the container a new fragment built from the launching intent's extras.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class ViewProfileDoctorActivity : BaseActivity(){
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container,ViewProfileDoctorFragment.newInstance(intent.extras))
        transaction.commit()
    }
}
