/*
 * Hosts the notification screen by placing a new NotificationFragment into the container of the
 * base layout when the view starts.
 */
package com.caldazo.plus.android.ui.notification

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class NotificationActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {

        val fragmentNotification = NotificationFragment.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // The container id comes from the imported com.an.biometric R class.
            replace(R.id.container, fragmentNotification)
            commit()
        }

    }
}
