/*
 * Builds the singleton graph from the Application instance handed to the factory. inject then
 * fills BaseApplication's @Inject fields from the listed modules.
 */
package com.valrorel.caldazo_plus.di

import android.app.Application
import com.valrorel.caldazo_plus.BaseApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The Virtual Hospital's graph. It stands apart from the host app's own components.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class,
        WorkerBuilderModule::class
    ]
)
interface AppComponent {

    fun inject(application: BaseApplication)

    @Component.Factory
    interface Factory {
        // The Application bound here is what AppModule returns whenever a Context is requested.
        fun create(@BindsInstance application: Application): AppComponent
    }
}
