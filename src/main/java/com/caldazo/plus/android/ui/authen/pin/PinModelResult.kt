package com.caldazo.plus.android.ui.authen.pin

import com.google.gson.annotations.SerializedName

/**
 * Reply of set PIN: status is "success" when the PIN is stored, otherwise message says why.
 */
data class PinModelResult(
        @SerializedName("status")
        var status: String,
        @SerializedName("message")
        var message: String?
)
