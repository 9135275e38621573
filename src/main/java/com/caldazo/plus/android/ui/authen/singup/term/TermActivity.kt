/*
 * Hosts the terms screen: on start it swaps a TermFragment into the container of the shared base
 * layout, so the fragment owns everything shown.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class TermActivity  : BaseActivity() {

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        // The container id comes from com.an.biometric.R, while the layout comes from the app's
        // own R, so both resources must match.
        transaction.replace(R.id.container, TermFragment.newInstance())
        transaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

}
