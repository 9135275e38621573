/*
 * Retrofit interface with one call that fetches banner data for the page named in the `BannerPage`
 * query value.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.home.BannerModelResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface BannerApiService {

    // Get banner
    @GET("api/v1/GetBanner")
    fun getBanner(@Query(value = "BannerPage") page: String): Observable<BannerModelResult>
    
}
