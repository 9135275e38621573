/*
 * Shows FeedbackFragment inside the shared base layout and passes it the extras of the launching
 * intent, so it gets the caller's arguments.
 */
package com.caldazo.plus.android.ui.feedback

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

class FeedbackActivity : BaseActivity() {

    override fun startView() {
        val transaction = supportFragmentManager.beginTransaction()
        // The extras may be null when the intent carried none, and they are passed on unchanged.
        transaction.replace(R.id.container, FeedbackFragment.newInstance(intent.extras))
        transaction.commit()
    }

    override fun setLayoutResourceIdentifier(): Int {
        return com.caldazo.plus.android.R.layout.activity_base
    }
}
