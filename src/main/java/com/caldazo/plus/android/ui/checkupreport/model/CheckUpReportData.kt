/*
 * One check-up report entry as parsed by Gson: its date, file and url.
 */
package com.caldazo.plus.android.ui.checkupreport.model

import com.google.gson.annotations.SerializedName

data class CheckUpReportData(
  @SerializedName("date")
  val date: String,
  @SerializedName("file")
  val file: String,
  @SerializedName("url")
  val url: String
)
