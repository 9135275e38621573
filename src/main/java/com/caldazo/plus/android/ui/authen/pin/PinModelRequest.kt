/*
 * Request body for setting a PIN; Gson serializes its two fields under the keys UserGUID and PIN.
 */
package com.caldazo.plus.android.ui.authen.pin

import com.google.gson.annotations.SerializedName

data class PinModelRequest(@SerializedName("UserGUID")
                           var UserGUID: String,

                           @SerializedName("PIN")
                           var PIN: String
)
