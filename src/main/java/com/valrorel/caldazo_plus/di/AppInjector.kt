/*
 * Hooks every created FragmentActivity so that Dagger injects its fragments, including nested
 * ones. It acts only once registered with the Application as activity lifecycle callbacks; plain
 * Activity instances are skipped.
 */
package com.valrorel.caldazo_plus.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import dagger.android.support.AndroidSupportInjection

/**
 * Injects every Injectable fragment and dialog, at any depth, before it attaches. Activities
 * inject themselves (AbstractActivity).
 */
object AppInjector : Application.ActivityLifecycleCallbacks {

    /**
     * Each FragmentActivity gets its own callback on its support FragmentManager at creation.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // The true passed below makes the callback also fire for fragments in child
                // FragmentManagers at any depth.
                override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                    // Runs before the fragment's onAttach, so injected fields are ready there and
                    // in onCreate; fragments that are not Injectable pass untouched.
                    if (f is Injectable) AndroidSupportInjection.inject(f)
                }
            }, true
        )
    }

    /**
     * The remaining lifecycle events need no work.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
