/*
 * Holds one printable bill's details, with each property filled from the JSON key named in its
 * Gson annotation. Amounts, dates and lists are kept as plain strings and are not parsed.
 */
package com.caldazo.plus.android.ui.paymentgateway

import com.google.gson.annotations.SerializedName

/**
 * The property hn maps to the key uniqueId, so renaming the property leaves the JSON mapping
 * unchanged.
 */
data class PrintBillModel(
    @SerializedName("status")
    var status: String,
    @SerializedName("branceNo")
    var branceNo: String,
    @SerializedName("uniqueId")
    var hn: String,
    @SerializedName("en")
    var en: String,
    @SerializedName("episodeDate")
    var episodeDate: String,
    @SerializedName("episodeTime")
    var episodeTime: String,
    @SerializedName("pateintNam")
    var pateintNam: String,
    @SerializedName("documentNumber")
    var documentNumber: String,
    @SerializedName("prescNoList")
    var prescNoList: String,
    @SerializedName("billTotalAmt")
    var billTotalAmt: String,
    @SerializedName("billTotalDiscountr")
    var billTotalDiscountr: String,
    @SerializedName("billTotalNetAmt")
    var billTotalNetAmt: String,
    @SerializedName("note")
    var note: String
)
