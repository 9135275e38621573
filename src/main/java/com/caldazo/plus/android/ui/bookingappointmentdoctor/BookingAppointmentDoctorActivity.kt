/*
 * Hosts the doctor booking screen by placing a BookingAppointmentDoctorFragment, built from the
 * intent extras, into the shared base layout.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class BookingAppointmentDoctorActivity : BaseActivity() {

    override fun startView() {

        // replace drops any fragment already in the container, so only this fragment shows there.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, BookingAppointmentDoctorFragment.newInstance(intent.extras))
                .commit()

    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

}
