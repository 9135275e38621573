package com.valrorel.caldazo_plus.ui.register

import com.valrorel.caldazo_plus.ui.base.AbstractActivityHasFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

/**
 * The Virtual Hospital's registration, opened from WelcomeActivity once the agreement is
 * accepted; its steps are fragments in fl_container.
 */
class RegisterActivity : AbstractActivityHasFragment() {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun setupArchitecture() {}

    override fun setupView() {}

    override fun setupListener() {}

    override fun initialization() {}
}
