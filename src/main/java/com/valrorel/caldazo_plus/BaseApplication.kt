/*
 * Sets up storage and logging, builds the injection graph, then starts injecting activities as
 * they are created. Network-loss callbacks pass through one replaceable listener slot.
 */
package com.valrorel.caldazo_plus

import android.app.Application
import androidx.work.RxWorker
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.valrorel.caldazo_plus.api.NetworkConnectionInterceptorListener
import com.valrorel.caldazo_plus.di.AppInjector
import com.valrorel.caldazo_plus.di.DaggerAppComponent
import com.valrorel.caldazo_plus.utils.HawkSetup
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The Virtual Hospital's application base: its Dagger graph, Hawk and Logger, and the network-loss
 * alert that goes to the screen in front. A host application extends it and calls super.onCreate().
 */
open class BaseApplication : Application(), HasAndroidInjector, NetworkConnectionInterceptorListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerDispatchingAndroidInjector: DispatchingAndroidInjector<RxWorker>

    private var networkConnectionListener: NetworkConnectionInterceptorListener? = null

    override fun onCreate() {
        super.onCreate()
        HawkSetup.init(this)
        // Clearing first leaves exactly one Android adapter, even if Logger already had some.
        Logger.clearLogAdapters()
        Logger.addLogAdapter(AndroidLogAdapter())
        DaggerAppComponent.factory().create(this).inject(this)
        // Registered after inject(this), because androidInjector() reads the lateinit injector
        // that injection fills.
        registerActivityLifecycleCallbacks(AppInjector)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    fun setNetworkConnectionListener(listener: NetworkConnectionInterceptorListener) {
        // One slot: a new listener replaces the previous one.
        networkConnectionListener = listener
    }

    /**
     * Clears whatever listener is set, whoever set it.
     */
    fun removeNetworkConnectionListener() {
        networkConnectionListener = null
    }

    override fun onNetworkConnectionUnavailable() {
        // With no listener set, the alert is dropped.
        networkConnectionListener?.onNetworkConnectionUnavailable()
    }
}
