/*
 * Places BookingAppointmentFragment in the container of the base layout and hands it the launching
 * intent's extras; a launch with no extras throws.
 */
package com.caldazo.plus.android.ui.bookingappointment

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class BookingAppointmentActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier() = com.caldazo.plus.android.R.layout.activity_base

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, BookingAppointmentFragment.newInstance(intent.extras!!))
        transaction.commit()
    }
}
