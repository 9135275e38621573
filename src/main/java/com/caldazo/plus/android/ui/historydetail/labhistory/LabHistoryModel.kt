/*
 * Gson mapping of one test set: its code, its display name and its tests under the JSON key
 * "TestData".
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import com.google.gson.annotations.SerializedName

data class LabHistoryModel(
        @SerializedName("testSetCode")
        var testSetCode: String,
        @SerializedName("testSetName")
        var testSetName: String,
        @SerializedName("TestData")
        var TestData: List<TestData>
)
