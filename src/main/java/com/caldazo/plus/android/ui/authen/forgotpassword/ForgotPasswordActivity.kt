/*
 * Hosts ForgotPasswordFragment inside the shared base layout. It puts the fragment in the
 * container view and passes it the launching intent's extras, which may be null.
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container,
                ForgotPasswordFragment.newInstance(intent.extras))
        transaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
