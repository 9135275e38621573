package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

/**
 * The Tyto answer about a patient: its device and pairing state under "payload".
 */
data class PayloadResponseModel(
    @SerializedName("payload")
    var payload: Payload? = Payload(),
    @SerializedName("warning")
    var warning: Boolean? = false
)
