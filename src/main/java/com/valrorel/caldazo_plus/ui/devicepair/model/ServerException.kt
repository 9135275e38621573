/*
 * Holds Gson-parsed error fields; it is a plain data class, not a Throwable.
 */
package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

/**
 * JSON "message" maps to messageError and "internal_message" to internalMessage.
 */
data class ServerException(
    @SerializedName("code") var code: String? = "",
    @SerializedName("detail") var detail: String? = "",
    @SerializedName("internal_message") var internalMessage: String? = "",
    @SerializedName("message") var messageError: String? = "",
    @SerializedName("ref_id") var ref_id: String? = ""
)
