/*
 * Request body for a PIN change; Gson writes each field under the key named in its annotation.
 */
package com.caldazo.plus.android.ui.changeprofile.changepin

import com.google.gson.annotations.SerializedName

data class ChangePinModelRequest(
        @SerializedName("UserGUID")
        var UserGUID : String,
        @SerializedName("OldPin")
        var OldPin : String,
        @SerializedName("NewPin")
        var NewPin : String
)
