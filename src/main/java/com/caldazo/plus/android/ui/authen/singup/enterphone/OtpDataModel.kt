package com.caldazo.plus.android.ui.authen.singup.enterphone

import com.google.gson.annotations.SerializedName

/**
 * Reply of the OTP request: status is "success" when a code was sent to the number.
 */
data class OtpDataModel(
        @SerializedName("status")
        var status: String
)
