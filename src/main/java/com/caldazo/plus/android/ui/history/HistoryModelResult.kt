/*
 * Gson maps the API response here: a Status string, a Record count and the Data list.
 */
package com.caldazo.plus.android.ui.history

import com.google.gson.annotations.SerializedName

data class HistoryModelResult( @SerializedName("Status") var Status: String,
                               @SerializedName("Record") var Record: Int,
                               @SerializedName("Data") var Data: List<HistoryModel>)
