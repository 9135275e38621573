/*
 * Request body for posting an account; Gson writes each property under its SerializedName key.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName

/**
 * All defaults are empty strings, giving a no-argument constructor.
 */
data class PostAccountRequestModel(
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = "",
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("firstName")
    var firstName: String? = "",
    @SerializedName("HN")
    var hN: String? = "",
    @SerializedName("lastName")
    var lastName: String? = "",
    @SerializedName("sex")
    var sex: String? = ""
)
