package com.caldazo.plus.android.injection.component

import com.caldazo.plus.android.injection.modue.UtilsModule
import com.caldazo.plus.android.ui.main.MainActivity
import dagger.Component
import javax.inject.Singleton

/**
 * Remote config component: one FirebaseRemoteConfig and its SettingRemoteConfig per process.
 */
@Singleton
@Component(modules = [UtilsModule::class])
interface UtilsComponent {
    fun inject(activity: MainActivity)
}
