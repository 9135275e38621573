/*
 * Hosts MyProfileFragment inside the shared activity_base layout, supplying that layout and
 * placing the fragment in startView.
 */
package com.caldazo.plus.android.ui.myprofile

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class MyProfileActivity: BaseActivity() {
    override fun startView() {
        val trans = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in container instead of stacking another on top.
        trans.replace(R.id.container, MyProfileFragment.newInstance())
        trans.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

}
