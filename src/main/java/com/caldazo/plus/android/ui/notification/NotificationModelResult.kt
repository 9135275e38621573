/*
 * Gson wrapper for the notification response: a record count, the notification list under data,
 * and an error string.
 */
package com.caldazo.plus.android.ui.notification

import com.google.gson.annotations.SerializedName

data class NotificationModelResult(
    @SerializedName("record") var record: Int,
    @SerializedName("data") var data: List<NotificationModel>,
    @SerializedName("error") var error: String,
)
