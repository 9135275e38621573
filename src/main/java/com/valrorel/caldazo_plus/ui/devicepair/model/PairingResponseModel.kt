package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

/**
 * The Tyto answer to a pairing request, under "payload".
 */
data class PairingResponseModel(
    @SerializedName("payload")
    var payload: PairingPayload? = PairingPayload(),
    @SerializedName("warning")
    var warning: Boolean? = false
)
