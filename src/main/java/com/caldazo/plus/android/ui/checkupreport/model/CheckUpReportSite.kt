/*
 * Groups report entries under one site, keeping its Site value and both the branchEn and branchTh
 * branch names.
 */
package com.caldazo.plus.android.ui.checkupreport.model

import com.google.gson.annotations.SerializedName

data class CheckUpReportSite(
  @SerializedName("branchEn")
  val branchEn: String,
  @SerializedName("branchTh")
  val branchTh: String,
  @SerializedName("data")
  val data: ArrayList<CheckUpReportData>,
  @SerializedName("Site")
  val site: String
)
