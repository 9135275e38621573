/*
 * Hosts the email-change screen by showing the shared base layout and replacing its container with
 * a ChangeEmailFragment built from the intent's extras.
 */
package com.caldazo.plus.android.ui.changeprofile.changeemail

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.ui.changeprofile.changephone.ChangeEmailFragment

class ChangeEmailActivity : BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val fragment = supportFragmentManager.beginTransaction()
        // The container id is resolved through com.an.biometric.R, while the layout comes from the
        // app's own R.
        fragment.replace(R.id.container, ChangeEmailFragment.newInstance(intent.extras))
        fragment.commit()
    }
}
