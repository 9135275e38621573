/*
 * Gson maps the ICD10Code, ICD10En and ICD10Th keys of one JSON object onto one row.
 */
package com.caldazo.plus.android.ui.historydetail.resulthistory

import com.google.gson.annotations.SerializedName

data class ResultHistoryModel(
    @SerializedName("ICD10Code")
    var ICD10Code: String,
    @SerializedName("ICD10En")
    var ICD10En: String,
    @SerializedName("ICD10Th")
    var ICD10Th: String
)
