/*
 * Shows the appointment list screen. On start it puts a new MyAppointmentFragment into the
 * container of the shared activity_base layout.
 */
package com.caldazo.plus.android.ui.myappointment

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class MyAppointmentActivity : BaseActivity() {
    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, MyAppointmentFragment.newInstance())
        transaction.commit()
    }
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

}
