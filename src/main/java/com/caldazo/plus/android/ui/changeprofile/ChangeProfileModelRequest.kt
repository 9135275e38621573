/*
 * Carries the profile fields sent as the JSON body of the profile update call, each under its
 * SerializedName key.
 */
package com.caldazo.plus.android.ui.changeprofile

import com.google.gson.annotations.SerializedName

/**
 * Only idCard, passport and Image are nullable, so the other fields must be non-null strings.
 */
data class ChangeProfileModelRequest(
        @SerializedName("Email") var Email: String,
        @SerializedName("firstName") var firstName: String,
        @SerializedName("lastName") var lastName: String,
        @SerializedName("idCard") var idCard: String?,
        @SerializedName("passport") var passport: String?,
        @SerializedName("telephone") var telephone: String,
        @SerializedName("birthday") var birthday: String,
        @SerializedName("Image") var Image: String?
)
