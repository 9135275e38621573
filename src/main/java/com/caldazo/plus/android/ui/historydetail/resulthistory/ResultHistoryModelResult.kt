/*
 * Response envelope Gson builds for the result history request; of its fields, the fragment reads
 * only Data.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import com.google.gson.annotations.SerializedName

data class ResultHistoryModelResult(
    @SerializedName("Status")
    var Status: String,
    @SerializedName("Record")
    var Record: Int,
    @SerializedName("Data")
    var Data: List<ResultHistoryModel>
)
