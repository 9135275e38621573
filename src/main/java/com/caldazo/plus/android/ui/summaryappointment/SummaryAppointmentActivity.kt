/*
 * Shows the appointment summary fragment in the shared base layout and passes it the launching
 * intent's extras unchanged; those extras may be null if the launcher added none.
 */
package com.caldazo.plus.android.ui.summaryappointment

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class SummaryAppointmentActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier() = com.caldazo.plus.android.R.layout.activity_base

    override fun startView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, SummaryAppointmentFragment.newInstance(intent.extras))
        fragmentTransaction.commit()
    }

}
