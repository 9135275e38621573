/*
 * Account fields bound to snake_case JSON keys; every parameter has a default, so Account() builds
 * an empty record.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("device_identifier")
    var deviceIdentifier: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("identifier")
    var identifier: String? = ""
)
