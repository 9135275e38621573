/*
 * Builds the app's networking singletons in a chain: a disk cache feeds the OkHttp client, and
 * that client plus the configured Gson feed a Retrofit with a fixed base URL. Every provider is
 * @Singleton, so one cache, client and Retrofit are shared.
 */
package com.caldazo.plus.android.injection.modue

import android.app.Application

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideHttpCache(application: Application) : Cache {
        // 10 × 1024 × 1024 = 10,485,760 bytes (10 MiB), widened to Long because Cache takes a Long
        // size.
        val cacheSize = 10 * 1024 * 1024
        return Cache(application.cacheDir, cacheSize.toLong())
    }

    @Provides
    @Singleton
    fun provideGson() : Gson {
        val gsonBuilder = GsonBuilder()
        // Maps a field such as firstName to the JSON key first_name, when reading and when
        // writing.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    @Provides
    @Singleton
    fun provideOkhttpClient(cache: Cache): OkHttpClient {
        val okhttpClientBuilder = OkHttpClient.Builder()
        okhttpClientBuilder.cache(cache)
        return okhttpClientBuilder.build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(gson: Gson, okHttpClient: OkHttpClient) : Retrofit {
        val builder = Retrofit.Builder()
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .baseUrl("https://mobileapi.hospital.example/")
                                .client(okHttpClient)
        return builder.build()
    }

}
