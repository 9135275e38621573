/*
 * Runs as a WorkManager job that uploads one local image file as a multipart request and reports
 * the result as output data. createWork builds its own remote config and service factory and
 * creates the API service against the second base address. It then maps the response to output
 * carrying the input message id and the value the server returned.
 */
package com.valrorel.caldazo_plus.api.uploadimage

import android.content.Context
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrorel.caldazo_plus.api.Service
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.helper.toMultipart
import com.valrorel.caldazo_plus.utils.OpenTokUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Single
import java.io.File

class UploadImageWorker(
        private val context: Context,
        workerParameters: WorkerParameters
) : RxWorker(context, workerParameters) {

    /**
     * These are not injected: both are assigned at the start of createWork, before the lazy
     * service reads them.
     */
    lateinit var mRemoteConfig : RemoteConfig
    lateinit var service: ServiceFactory

    override fun createWork(): Single<Result> {

        mRemoteConfig = RemoteConfig(FirebaseRemoteConfig.getInstance(), OpenTokUtils(applicationContext))
        service = ServiceFactory(applicationContext, mRemoteConfig)

        val apiService: Service by lazy {
            service.create(
                Service::class.java
                , 30000
                , 30000
                , mRemoteConfig.serverBaseApiV2
            )
        }

        val path = inputData.getString("image_path")
        val msgID = inputData.getString("message_id")

        Logger.d("worker message id  :: $msgID  | path : $path")

        // The file is sent under the part name "File".
        return apiService.uploadImage(File(path).toMultipart("File"))
                .doOnSuccess {

                }.map {

                    val output = Data.Builder().apply {
                        putString("message_id", inputData.getString("message_id") ?: "")
                        // image_path is overwritten with the response body's data, or with an
                        // empty string when there is none.
                        putString("image_path", it.body()?.data ?: "")
                    }.build()

                    Result.success(output)
                }.doOnError {
                    Logger.e(it.message.orEmpty())
                    Result.failure()
                }

    }

}
