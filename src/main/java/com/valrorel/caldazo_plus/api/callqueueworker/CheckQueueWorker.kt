/*
 * Runs as a WorkManager job that asks the server for one transaction's status and returns it as
 * worker output. createWork injects the config and factory, builds the API service on first use,
 * sends the input transaction id and maps the response to a success Data holding an integer
 * status.
 */
package com.valrorel.caldazo_plus.api.callqueueworker

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.di.worker.AndroidWorkerInjection
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.ui.videocall.model.EnumTransectionStatus
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Single
import javax.inject.Inject

class CheckQueueWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : RxWorker(context, workerParameters) {

    @Inject
    lateinit var mRemoteConfig: RemoteConfig
    @Inject
    lateinit var service: ServiceFactory

    override fun createWork(): Single<Result> {

        // Must run before the lazy service below is read, because it fills both lateinit fields.
        AndroidWorkerInjection.inject(this)

        val apiService: Service by lazy {
            service.create(
                    Service::class.java
                    , 30000
                    , 30000
                    , mRemoteConfig.serverBaseAPI
            )
        }

        // When the caller supplied no id, -999999 is sent.
        val transectionID = inputData.getInt("transection_id", -999999)
        var transectionStatus = EnumTransectionStatus.NONE.status_id

        return apiService.checkQueueWorker(transectionID)
                .doOnSuccess {

                }.map {

                    if (it.isSuccessful) {
                        // A failed HTTP response, or a body without data, leaves the NONE status
                        // id in the output.
                        transectionStatus = it.body()?.data?.transactionStatus ?: EnumTransectionStatus.NONE.status_id
                    }

                    val output = Data.Builder().apply {
                        putInt("transection_status", transectionStatus)
                    }.build()

                    Result.success(output)
                }.doOnError {
                    Logger.e(it.message.orEmpty())
                    Result.failure()
                }

    }

}
