package com.valrorel.caldazo_plus.api

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the server named by the setting `api.server` (a Java system property such
 * as http://127.0.0.1:8089), keeping its path and query. Without the setting requests go out as
 * built.
 */
object ApiServerSetting : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val server = System.getProperty("api.server")?.toHttpUrlOrNull()
                ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder()
                .scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
