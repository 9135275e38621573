/*
 * Request body for a password change; Gson serializes each property under the exact key given in
 * its SerializedName, such as UserGUID.
 */
package com.caldazo.plus.android.ui.changeprofile.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordModelRequest(
        @SerializedName("UserGUID")
        var UserGUID: String,
        @SerializedName("OldPassword")
        var OldPassword: String,
        @SerializedName("NewPassword")
        var NewPassword: String)
