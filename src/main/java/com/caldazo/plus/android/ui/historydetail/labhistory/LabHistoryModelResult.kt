/*
 * Gson mapping of the lab history response: a status, a record count, optional Thai and English
 * messages, and the test sets under "Testset".
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import com.google.gson.annotations.SerializedName

data class LabHistoryModelResult(
        @SerializedName("Status")
        var Status: String,
        @SerializedName("Record")
        var Record: Int,
        @SerializedName("messageEn")
        var messageEn: String?,
        @SerializedName("messageTh")
        var messageTh: String?,
        @SerializedName("Testset")
        var Testset: List<LabHistoryModel>
)
