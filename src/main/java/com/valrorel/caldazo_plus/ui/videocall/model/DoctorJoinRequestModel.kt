/*
 * Gson-mapped body carrying a single HN string under the JSON key HN.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

data class DoctorJoinRequestModel(
    @SerializedName("HN")
    var HN: String? = ""
)
