/*
 * Gson-mapped payload of Android and iOS deep links, two identifiers, a patient URL and a
 * device-connected flag, each nullable with an empty or false default.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

data class DoctorPayload(
    @SerializedName("androidDeepLink")
    var androidDeepLink: String? = "",
    @SerializedName("identifier")
    var identifier: String? = "",
    @SerializedName("iosDeepLink")
    var iosDeepLink: String? = "",
    @SerializedName("isDeviceConnected")
    var isDeviceConnected: Boolean? = false,
    @SerializedName("patientUrl")
    var patientUrl: String? = "",
    @SerializedName("tytoIdentifier")
    var tytoIdentifier: String? = ""
)
