/*
 * Gson-mapped body whose end_by key fills endby, defaulting to an empty string.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

data class DoctorJoinCompleteModel(
    @SerializedName("end_by")
    var endby: String? = ""
)
