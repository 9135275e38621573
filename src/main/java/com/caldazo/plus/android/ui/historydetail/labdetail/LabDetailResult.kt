/*
 * Gson-mapped result for one lab test: its code, description, unit and format, its readings in
 * TestData, and range bounds kept as strings. The fragment parses rgmax for the single-reading
 * chart.
 */
package com.caldazo.plus.android.ui.historydetail.labdetail

import com.google.gson.annotations.SerializedName
import com.caldazo.plus.android.ui.historydetail.labhistory.TestData

data class LabDetailResult(
    @SerializedName("Status") var Status: String,
    @SerializedName("Record") var Record: Int,
    @SerializedName("testCode") var testCode: String,
    @SerializedName("testDesc") var testDesc: String,
    @SerializedName("testUnit") var testUnit: String,
    @SerializedName("testResultFormat") var testResultFormat: String,
    @SerializedName("TestData") var TestData: List<TestData>,
    @SerializedName("rgmax") var rgmax: String,
    @SerializedName("rgmin") var rgmin: String
)
