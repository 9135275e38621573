/*
 * Holds the profile returned by the member API: Gson fills each property from the JSON key named
 * in its SerializedName, and Parcelize generates the Parcelable code so the object can travel in a
 * Bundle or Intent.
 */
package com.caldazo.plus.android.ui.myprofile

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.caldazo.plus.android.ui.authen.login.Sites

import kotlinx.android.parcel.Parcelize

@Parcelize
class MyProfileModel (
        @SerializedName("status")
        var status: String,
        @SerializedName("message")
        var message: String,
        @SerializedName("UserID")
        var UserID: String,
        @SerializedName("Email")
        var Email: String,
        @SerializedName("Password")
        var Password: String?,
        @SerializedName("firstName")
        var firstName: String,
        @SerializedName("lastName")
        var lastName: String,
        @SerializedName("idCard")
        var idCard: String?,
        @SerializedName("passport")
        var passport: String?,
        @SerializedName("telephone")
        var telephone: String,
        @SerializedName("birthday")
        var birthday: String,
        @SerializedName("titleid")
        var titleid: String?,
        @SerializedName("image")
        var image: String?,
        @SerializedName("sites")
        var sites: ArrayList<Sites>?
): Parcelable
