/*
 * Shows the splash layout for a delay, then routes the user onward. After the view is created, a
 * runnable is built; onResume posts it and onPause cancels it, carrying the unused part of the
 * delay into the next resume. When the runnable fires and the Branch referring params carry login
 * credentials, the user goes to login with those credentials as extras. Otherwise the presenter
 * picks the screen and calls back one of the show methods.
 */
package com.caldazo.plus.android.ui.splashscreen

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseSpFragment
import com.caldazo.plus.android.ui.authen.login.LoginActivity
import com.caldazo.plus.android.ui.intro.IntroActivity
import com.caldazo.plus.android.ui.main.MainActivity

import io.branch.referral.Branch

import javax.inject.Inject

import org.json.JSONException

class SplashScreenFragment : BaseSpFragment(), SplashScreenContract.View {

    @Inject
    lateinit var mPresenter: SplashScreenPresenter

    lateinit var handler: Handler

    /**
     * delayTime is the delay posted on the latest resume. While paused, time holds the remaining
     * delay; while resumed, it holds the resume timestamp. It starts at 1000 ms.
     */
    var delayTime: Long = 0
    var time: Long = 1000
    lateinit var runnable: Runnable

    override fun setLayoutResourceIdentifier() = R.layout.fragment_splash_screen

    override fun init() {
        // The runnable's fallback calls checkRedirect, which dereferences this attached view, so
        // the view must be attached before that point.
        mPresenter.attachView(this)
    }

    override fun startView() {}

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun showIntro() {
        startActivity(Intent(activity, IntroActivity::class.java))
        activity?.finish()
    }

    override fun onResume() {
        super.onResume()
        delayTime = time
        handler.postDelayed(runnable, delayTime)
        time = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(runnable)
        // Keep the remaining delay for the next resume
        time = (System.currentTimeMillis() - time)
        time = delayTime - time
    }

    override fun showLogin() {
        startActivity(Intent(activity, LoginActivity::class.java))
        activity?.finish()
    }

    override fun showDashBord() {
        startActivityFromFragment(MainActivity::class.java, null)
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler()
        runnable = Runnable {
            val bundle = checkDeepLinkLogin()

            // If the email key is missing, getString throws before anything is stored, so the
            // bundle stays empty and the presenter decides. If the email is present but the
            // password is missing, the bundle is still non-empty.
            if(!bundle.isEmpty){
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                activity?.finish()
            }else {
                mPresenter.checkRedirect()
            }
        }

    }

    private fun checkDeepLinkLogin(): Bundle {
        var bundle = Bundle()
        try {
            val campaign = Branch.getInstance().latestReferringParams
            Branch.getInstance().latestReferringParams
            // The params carry login credentials, so their content is not logged
            Log.d("DeepLink", "Referring params received")
            bundle.putString("email", campaign.getString("email"))
            bundle.putString("password", campaign.getString("password"))
        } catch (e: JSONException) {
            e.printStackTrace()
            Log.e("DeepLink", "Launched by normal application flow")
        }

        return bundle
    }

    companion object {
        fun newInstance(): SplashScreenFragment {
            return SplashScreenFragment()
        }
    }
}
