/*
 * Holds the appointment confirmation fields, which Gson writes under the given SerializedName
 * keys; only disaeasecode and type may be null.
 */
package com.caldazo.plus.android.ui.summaryappointment

import com.google.gson.annotations.SerializedName

data class ConfirmAppointmentModelRequest(
        @SerializedName("drcode")
        var drcode: String,
        @SerializedName("date")
        var date: String,
        @SerializedName("time")
        var time: String,
        @SerializedName("UserGUID")
        var UserGUID: String,
        @SerializedName("branch")
        var branch: String,
        @SerializedName("disaeasecode")
        var disaeasecode: String?,
        @SerializedName("type")
        var type: String?
)
