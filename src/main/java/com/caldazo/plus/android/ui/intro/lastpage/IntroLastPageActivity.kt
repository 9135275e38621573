/*
 * Hosts the final intro page by setting the background on the base container and placing there an
 * IntroLastPageFragment built from the intent's extras.
 */
package com.caldazo.plus.android.ui.intro.lastpage

import android.widget.FrameLayout

import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseActivity

class IntroLastPageActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier(): Int = R.layout.activity_base

    override fun startView() {
        findViewById<FrameLayout>(R.id.container).setBackgroundResource(R.drawable.app_bg)
        supportFragmentManager.beginTransaction().replace(R.id.container, IntroLastPageFragment.newInstance(intent.extras)).commit()
    }
}
