/*
 * Hosts the forgot-PIN flow in one fragment. It also serves as the Dagger injector for fragments
 * attached inside it.
 */
package com.valrorel.caldazo_plus.ui.forgot

import com.valrorel.caldazo_plus.ui.base.AbstractActivityHasFragment
import com.valrorel.caldazo_plus.ui.forgot.verifyotp.VerifyOtpFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * Forgot PIN: the patient types the one-time code (VerifyOtpFragment).
 */
class ForgotActivity : AbstractActivityHasFragment() {

    /**
     * Filled when the activity is injected; its fragments are injected through androidInjector, so
     * it must be set before any fragment attaches.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun setupArchitecture() {}

    override fun setupView() {}

    override fun setupListener() {}

    override fun initialization() {
        // The one and only screen, added with addstack false since nothing sits beneath it.
        replaceFragment(VerifyOtpFragment.newInstance(), false)
    }
}
