package com.valrorel.caldazo_plus.di.worker

import androidx.work.RxWorker
import com.valrorel.caldazo_plus.BaseApplication

/**
 * Injects a worker from the application's worker injectors (WorkerBuilderModule).
 */
object AndroidWorkerInjection {

    fun inject(worker: RxWorker) {
        (worker.applicationContext as BaseApplication).workerDispatchingAndroidInjector.inject(worker)
    }
}
