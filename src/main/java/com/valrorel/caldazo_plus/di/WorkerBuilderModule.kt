package com.valrorel.caldazo_plus.di

import com.valrorel.caldazo_plus.api.callqueueworker.CheckQueueWorker
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injectors for the workers that inject themselves (AndroidWorkerInjection).
 */
@Module
abstract class WorkerBuilderModule {

    @ContributesAndroidInjector
    abstract fun checkQueueWorker(): CheckQueueWorker
}
