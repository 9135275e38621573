package com.caldazo.plus.android.ui.payment

import com.google.gson.annotations.SerializedName

/**
 * Data is shown in its order; header rows come from the server as items with a title.
 */
data class PaymentListModelResult(
    @SerializedName("Status") var Status: String,
    @SerializedName("Record") var Record: Int,
    @SerializedName("Data") var Data: List<PaymentModel>
)
