/*
 * Hosts the intro screen: it uses the shared base layout and, when startView runs, replaces the
 * container's content with a new IntroFragment.
 */
package com.caldazo.plus.android.ui.intro

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class IntroActivity: BaseActivity() {
    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, IntroFragment.newInstance())
        transaction.commit()
    }
}
