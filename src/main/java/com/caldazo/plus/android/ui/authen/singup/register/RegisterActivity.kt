/*
 * Hosts the registration screen. It passes this activity's intent extras to a new RegisterFragment
 * placed in the base layout's container; the extras are null when the activity was started without
 * any.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class RegisterActivity : BaseActivity(){
    override fun startView() {
        var ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.container, RegisterFragment.newInstance(intent.extras))
        ft.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
