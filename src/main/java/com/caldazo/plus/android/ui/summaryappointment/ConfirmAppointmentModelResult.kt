/*
 * Gson maps the answer to a booking confirmation: a status and a message that may be absent.
 */
package com.caldazo.plus.android.ui.summaryappointment

import com.google.gson.annotations.SerializedName

data class ConfirmAppointmentModelResult(
        @SerializedName("status")
        var status: String,
        @SerializedName("message")
        var message: String?
)
