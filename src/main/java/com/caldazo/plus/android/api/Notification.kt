/*
 * Retrofit interface with one call that fetches a user's notification list, putting its argument
 * into the {UserGUID} path segment.
 */
package com.caldazo.plus.android.api

import com.caldazo.plus.android.ui.notification.NotificationModelResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface Notification {

    // Get notification list
    @GET("api/v1/notifications/{UserGUID}")
    fun getNotificationList(
        @Path("UserGUID" ) phoneNumber: String): Observable<NotificationModelResult>
}
