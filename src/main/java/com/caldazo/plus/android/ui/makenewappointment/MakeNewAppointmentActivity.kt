/*
 * Hosts the make-new-appointment screen by placing MakeNewAppointmentFragment in the shared base
 * layout, with the launching intent's extras as the fragment's arguments.
 */
package com.caldazo.plus.android.ui.makenewappointment

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class MakeNewAppointmentActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        // The container id comes from the imported biometric library's R, while the layout comes
        // from the app's own R.
        transaction.replace(R.id.container, MakeNewAppointmentFragment.newInstance(intent.extras))
        transaction.commit()
    }

}
