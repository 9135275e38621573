package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a pairing request: where the device reports and the code it pairs with. Both go
 * into the QR code the device reads.
 */
data class PairingPayload(
    @SerializedName("applicationServerUrl") var applicationServerUrl: String? = "",
    @SerializedName("pairingCode") var pairingCode: String? = ""
)
