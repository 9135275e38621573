/*
 * Retrofit interface that pairs a contact-number lookup, resolved against the base URL by branch
 * and group type, with a Google Maps Directions request.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.contact.model.ContactModelResult
import com.caldazo.plus.android.ui.emergency.model.GoogleMapDistanceModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface CaldazoApiService {

    // Get phone number
    @GET("api/v3/GetPhoneNumber")
    fun getPhoneNumber(@Query(value = "UniqueID") hn: String,
                       @Query(value = "GroupType") grouptype: String,
                       @Query(value = "site") branchNo: String): Observable<ContactModelResult>

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    fun googleMapDistan(@Query(value = "origin") origin: String,
                        @Query(value = "destination") destination: String,
                        @Query(value = "key") key: String): Observable<GoogleMapDistanceModel>
}
