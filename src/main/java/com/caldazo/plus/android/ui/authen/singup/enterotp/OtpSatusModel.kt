package com.caldazo.plus.android.ui.authen.singup.enterotp

import com.google.gson.annotations.SerializedName

/**
 * Reply of the OTP check and of the PIN check: status is "success" when the code matches.
 */
data class OtpSatusModel(
        @SerializedName("status")
        var status: String
)
