/*
 * Hosts the birthday-change screen: it inflates the shared base layout and, on start, fills its
 * container with a ChangeBirthDayFragment built from the launching intent's extras.
 */
package com.caldazo.plus.android.ui.changeprofile.changebirthday

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class ChangeBirthDayActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val fragment = supportFragmentManager.beginTransaction()
        // intent.extras can be null, in which case the fragment is created with null arguments.
        fragment.replace(R.id.container, ChangeBirthDayFragment.newInstance(intent.extras))
        fragment.commit()
    }
}
