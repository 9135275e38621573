/*
 * Hosts the splash fragment in the shared base layout and starts a Branch deep-link session each
 * time the activity becomes visible. onStart opens the session with the launching intent's data. A
 * link delivered to an already running activity goes through onNewIntent and reInit instead.
 * BranchListener only logs the outcome, and the fragment later reads the referring params from the
 * Branch singleton.
 */
package com.caldazo.plus.android.ui.splashscreen

import android.content.Intent
import android.util.Log

import com.an.biometric.R
import com.caldazo.plus.android.base.BaseActivity

import io.branch.referral.Branch
import io.branch.referral.BranchError

import org.json.JSONObject

class SplashScreenActivity : BaseActivity() {

    override fun setLayoutResourceIdentifier() = com.caldazo.plus.android.R.layout.activity_base

    override fun startView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, SplashScreenFragment.newInstance())
        fragmentTransaction.commit()
    }

    override fun onStart() {
        super.onStart()
        Branch.sessionBuilder(this).withCallback(BranchListener).withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored before reInit so that getIntent returns the new link rather than the original
        // launch intent.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(BranchListener).reInit()
    }

    object BranchListener : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                // Referring params may carry login credentials, so only their presence is logged
                Log.i("DeepLink", if (referringParams == null) "null" else "Referring params received")
            } else {
                Log.e("DeepLink", error.message)
            }
        }
    }
}
