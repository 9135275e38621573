/*
 * Gson request body for the payment log call, serialized with the JSON keys ref_no and url.
 */
package com.caldazo.plus.android.ui.paymentgateway

import com.google.gson.annotations.SerializedName

data class LogPaymentModel (
    @SerializedName("ref_no")
    var ref_no: String,
    @SerializedName("url")
    var url: String
)
