/*
 * Top-level check-up report response: a Record count, a Status string and the list of sites.
 */
package com.caldazo.plus.android.ui.checkupreport.model

import com.google.gson.annotations.SerializedName

data class CheckUpReportModelResult(
  @SerializedName("Record")
  val record: Int,
  @SerializedName("site")
  val site: ArrayList<CheckUpReportSite>,
  @SerializedName("Status")
  val status: String
)
