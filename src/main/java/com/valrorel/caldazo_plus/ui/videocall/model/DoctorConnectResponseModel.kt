/*
 * Gson-mapped response holding a Payload object and a warning flag, both nullable with non-null
 * defaults.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

data class DoctorConnectResponseModel(
    @SerializedName("payload")
    var payload: Payload? = Payload(),
    @SerializedName("warning")
    var warning: Boolean? = false
)
