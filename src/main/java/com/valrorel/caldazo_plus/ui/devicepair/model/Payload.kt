/*
 * Describes a user's profile and device pairing state as a data class whose properties Gson fills
 * from the matching JSON keys.
 */
package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor: keys missing from
 * the JSON keep "" or false, but an explicit JSON null still yields null, so readers must
 * null-check.
 */
data class Payload(

    @SerializedName("dateOfBirth") var dateOfBirth: String? = "",
    @SerializedName("devicePairingStatus") var devicePairingStatus: String? = "",
    @SerializedName("email") var email: String? = "",
    @SerializedName("firstName") var firstName: String? = "",
    @SerializedName("identifier") var identifier: String? = "",
    @SerializedName("isActive") var isActive: Boolean? = false,
    @SerializedName("isDeviceOnline") var isDeviceOnline: Boolean? = false,
    @SerializedName("isPaired") var isPaired: Boolean? = false,
    @SerializedName("lastName") var lastName: String? = "",
    @SerializedName("sex") var sex: String? = "",
    @SerializedName("username") var username: String? = ""

)
