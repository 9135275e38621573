/*
 * Hosts the password screen: startView puts a new ChangePasswordFragment into the container of the
 * base layout.
 */
package com.caldazo.plus.ui.changeprofile.changephone

import androidx.fragment.app.FragmentManager
import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class ChangePasswordActivity : BaseActivity(){



    override fun startView() {
        val fragmentManager : FragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // replace, not add, so the container holds only this fragment after the commit.
        transaction.replace(R.id.container, ChangePasswordFragment.newInstance())
        transaction.commit()
    }
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }


}
