/*
 * Gson-mapped response pairing a DoctorPayload with a warning flag, each nullable with a non-null
 * default.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

data class DoctorResponseModel(
    @SerializedName("payload")
    var payload: DoctorPayload? = DoctorPayload(),
    @SerializedName("warning")
    var warning: Boolean? = false
)
