/*
 * Exposes Firebase Remote Config as an app-wide singleton and builds one SettingRemoteConfig
 * around that same shared instance.
 */
package com.caldazo.plus.android.injection.modue

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.caldazo.plus.android.firebase.SettingRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilsModule {

    @Singleton
    @Provides
    fun providesRemoteConfig( ): FirebaseRemoteConfig {
        // The SDK's default instance; @Singleton also caches it in the graph.
        return FirebaseRemoteConfig.getInstance()
    }

    @Singleton
    @Provides
    fun providesSettingRemoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): SettingRemoteConfig {
        return SettingRemoteConfig(firebaseRemoteConfig)
    }
}
