/*
 * Hosts one WebViewFragment in the base layout's container and passes the launching intent's
 * extras to it as the fragment's arguments.
 */
package com.caldazo.plus.android.ui.webview

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class WebViewActivity : BaseActivity() {
    override fun startView() {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, WebViewFragment.newInstance(intent.extras))
            commit()
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
