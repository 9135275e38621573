/*
 * Hosts the appointment screen by placing a fresh AppointmentFragment into the container of the
 * shared base layout. When the activity is finally torn down, it opens ReviewActivity.
 */
package com.caldazo.plus.android.ui.appointment

import android.content.Intent

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.android.ui.review.ReviewActivity

class AppointmentActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, AppointmentFragment.newInstance())
        transaction.commit()
    }


    override fun onDestroy() {
        // Open the review screen when leaving the appointment section
        if (isFinishing && !isChangingConfigurations) {
            val i = Intent()
            i.setClass(activityBase, ReviewActivity::class.java)
            startActivity(i)
        }
        super.onDestroy()
    }
}
