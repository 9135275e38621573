/*
 * Response body for a password change, read by Gson from the status key.
 */
package com.caldazo.plus.android.ui.changeprofile.changepassword

import com.google.gson.annotations.SerializedName

data class ChangePasswordResult(
        @SerializedName("status")
        var status: String
)
