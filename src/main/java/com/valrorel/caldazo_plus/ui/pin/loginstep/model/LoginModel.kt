/*
 * Holds one user record whose properties map by @SerializedName to capitalised JSON keys such as
 * "HashedPassword" and "HN".
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep.model

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all eleven values; userRole is the only
 * numeric one.
 */
data class LoginModel(
    @SerializedName("Birthday")
    var birthday: String,
    @SerializedName("Email")
    var email: String,
    @SerializedName("FirstName")
    var firstName: String,
    @SerializedName("Gender")
    var gender: String,
    @SerializedName("HN")
    var hN: String,
    @SerializedName("HashedPassword")
    var hashedPassword: String,
    @SerializedName("LastName")
    var lastName: String,
    @SerializedName("MobileNo")
    var mobileNo: String,
    @SerializedName("Ndid")
    var ndid: String,
    @SerializedName("UserRole")
    var userRole: Int,
    @SerializedName("UserType")
    var userType: String
)
