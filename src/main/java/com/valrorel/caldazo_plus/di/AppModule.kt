/*
 * Supplies app-wide objects built from the Application. Only Bus and BrowseFileUtils are
 * singletons; each injection of GlideUtils or HawkUtils builds a new instance.
 * FirebaseRemoteConfig comes from getInstance, the library's default instance.
 */
package com.valrorel.caldazo_plus.di

import android.app.Application
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.otto.Bus
import com.valrorel.caldazo_plus.utils.BrowseFileUtils
import com.valrorel.caldazo_plus.utils.GlideUtils
import com.valrorel.caldazo_plus.utils.HawkUtils
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Any Context request receives the Application itself, never an activity.
     */
    @Provides
    fun provideContext(application: Application): Context = application

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * One Bus for the whole graph, so posters and subscribers on different screens share the same
     * object.
     */
    @Provides
    @Singleton
    fun provideBus(): Bus = Bus()

    /**
     * A fresh GlideUtils per injection, built on the application Context.
     */
    @Provides
    fun provideGlideUtils(context: Context): GlideUtils = GlideUtils(context)

    @Provides
    fun provideHawkUtils(): HawkUtils = HawkUtils()

    // One instance, so the file a camera capture writes is the one the chat later reads.
    @Provides
    @Singleton
    fun provideBrowseFileUtils(context: Context): BrowseFileUtils = BrowseFileUtils(context)
}
