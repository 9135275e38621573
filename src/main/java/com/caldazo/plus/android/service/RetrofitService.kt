/*
 * Builds Retrofit clients that use RxJava2 call adapters and Gson conversion. retrofit() targets
 * the fixed API base URL through a client from getOkHttpBuilder, which adds the ApiServerSetting
 * interceptor, Basic auth, body logging, 30-second timeouts and certificate pinning.
 * retrofitWithUrl targets a caller-given URL with only the ApiServerSetting and logging
 * interceptors. Each call builds a new Retrofit and OkHttp client.
 */
package com.caldazo.plus.android.service

import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import com.valrorel.caldazo_plus.api.ApiServerSetting

class RetrofitService {

    private var instance: RetrofitService? = null
    /**
     * Used with password by the interceptor in getOkHttpBuilder to build the Basic Authorization
     * header.
     */
    val userName = "mobileapi"
    val password = "YOUR_API_PASSWORD"

    /**
     * Creates the cached RetrofitService on the first call and returns that same one on later
     * calls on this object.
     */
    fun getInstance(): RetrofitService {
        if (instance == null) {
            instance = RetrofitService()
        }
        return instance as RetrofitService
    }

    fun retrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.clinic.example/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpBuilder().build())
            .build()
    }

    /**
     * Retrofit rejects a baseUrl that does not end with "/"; this client sets no Authorization
     * header, pinning or explicit timeouts.
     */
    fun retrofitWithUrl(baseUrl: String): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(ApiServerSetting).addInterceptor(provideHttpLoggingInterceptor()).build())
            .build()
    }

    fun getOkHttpBuilder(): OkHttpClient.Builder {
        // ApiServerSetting is added first, so it sees each request before the Authorization header
        // is set.
        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder().addInterceptor(ApiServerSetting)
        // Adds basic auth credentials to every request
        httpClient.addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                    .header("Authorization", Credentials.basic(userName, password))
                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        // Added after the auth interceptor, so logged requests include the Authorization header;
        // both timeouts are 30000 ms, i.e. 30 s.
        httpClient.addInterceptor(provideHttpLoggingInterceptor())
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .connectTimeout(30000, TimeUnit.MILLISECONDS)

        // A connection to api.clinic.example succeeds only if a certificate in its chain matches
        // at least one of these pins; other hosts are not pinned.
        httpClient.certificatePinner(CertificatePinner.Builder()
            .add("api.clinic.example","sha256/jfzGZqP5fpuIQYpPI87cvM4NaM1I0JObBjTV2Pf9VTc=")
            .add("api.clinic.example","sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
            .add("api.clinic.example","sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
            .build())
        // Returned unbuilt so callers can add settings before calling build().
        return httpClient
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // The logger callback is empty, so the headers and bodies that BODY level produces are
        // discarded.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
        })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

}
