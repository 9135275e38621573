/*
 * Gson model for one notification; its JSON keys match the property names exactly, MessageDTM
 * included.
 */
package com.caldazo.plus.android.ui.notification

import com.google.gson.annotations.SerializedName

data class NotificationModel(
    @SerializedName("system") var system: String,
    @SerializedName("message") var message: String,
    @SerializedName("MessageDTM") var MessageDTM: String
)
