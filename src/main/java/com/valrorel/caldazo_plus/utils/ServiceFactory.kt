/*
 * Each create call builds a new OkHttpClient and Retrofit with Gson conversion and RxJava2 call
 * adapters, so no two services share a client. What they do share is the single network-check
 * interceptor, which runs before ApiServerSetting on every request.
 */
package com.valrorel.caldazo_plus.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.valrorel.caldazo_plus.api.ApiServerSetting
import com.valrorel.caldazo_plus.api.NetworkConnectionInterceptorListener
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the Retrofit services. With no network a request fails at once and the application,
 * when it listens for that, is told on the main thread.
 */
class ServiceFactory @Inject constructor(private val context: Context, private val remoteConfig: RemoteConfig) {

    /** Timeouts in milliseconds; the hospital server's API unless another base is given. */
    fun <T> create(
        service: Class<T>,
        connectTimeout: Long = 30000L,
        readTimeout: Long = 30000L,
        baseUrl: String = remoteConfig.serverBaseAPI
    ): T {
        // networkConnectionInterceptor is declared below, but it is set during construction,
        // before create can be called.
        val client = OkHttpClient.Builder()
            .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .addInterceptor(networkConnectionInterceptor)
            .addInterceptor(ApiServerSetting)
            .build()
        // A base URL that has a path must end in '/', or Retrofit throws IllegalArgumentException.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(service)
    }

    private val networkConnectionInterceptor = Interceptor { chain ->
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo and a network that is not connected both fail this check,
        // because != true also covers null. The listener call is posted to the main looper because
        // interceptors run off the main thread.
        if (connectivityManager.activeNetworkInfo?.isConnected != true) {
            (context.applicationContext as? NetworkConnectionInterceptorListener)?.let { listener ->
                Handler(Looper.getMainLooper()).post { listener.onNetworkConnectionUnavailable() }
            }
            // As an IOException, this reaches the subscriber's onError like any other network
            // failure, and no request is sent.
            throw IOException("No network connection")
        }
        chain.proceed(chain.request())
    }
}
