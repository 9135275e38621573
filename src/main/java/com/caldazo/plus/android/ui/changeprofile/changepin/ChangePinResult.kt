/*
 * Response of the PIN-change call; Gson fills status from "status".
 */
package com.caldazo.plus.android.ui.changeprofile.changepin

import com.google.gson.annotations.SerializedName

data class ChangePinResult (
        @SerializedName("status")
        var status : String
)
