/*
 * Holds one prescription history record parsed by Gson from JSON, with each property bound to its
 * exact JSON key through @field:SerializedName. The @field target puts the annotation on the
 * backing field Gson reads, so the Kotlin property names can change without breaking parsing.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null String with no default. Gson can build this class without running
 * its constructor, so a key missing from the JSON can leave a field null anyway. Keys match
 * case-sensitively, so the capital "Image" key must stay as it is. Factors and quantities arrive
 * as text, so callers must parse them before doing any arithmetic.
 */
data class PrescriptionHistoryModel (
    @field:SerializedName("id")
    var id: String,
    @field:SerializedName("pharItemCode")
    var pharItemCode: String,
    @field:SerializedName("pharItemUpdateDate")
    var pharItemUpdateDate: String,
    @field:SerializedName("pharItemLabelEng")
    var pharItemLabelEng: String,
    @field:SerializedName("pharItemLabelThai")
    var pharItemLabelThai: String,
    @field:SerializedName("pharItemName")
    var pharItemName: String,
    @field:SerializedName("pharItemInstrucDesc1")
    var pharItemInstrucDesc1: String,
    @field:SerializedName("pharItemInstrucDesc2")
    var pharItemInstrucDesc2: String,
    @field:SerializedName("pharItemDurationCode")
    var pharItemDurationCode: String,
    @field:SerializedName("pharItemDurationDesc1")
    var pharItemDurationDesc1: String,
    @field:SerializedName("pharItemDurationDesc2")
    var pharItemDurationDesc2: String,
    @field:SerializedName("pharItemDurationFactor")
    var pharItemDurationFactor: String,
    @field:SerializedName("pharItemFreqCode")
    var pharItemFreqCode: String,
    @field:SerializedName("pharItemFreqDesc1")
    var pharItemFreqDesc1: String,
    @field:SerializedName("pharItemFreqDesc2")
    var pharItemFreqDesc2: String,
    @field:SerializedName("pharItemFreqFactor")
    var pharItemFreqFactor: String,
    @field:SerializedName("orderDate")
    var orderDate: String,
    @field:SerializedName("priorityStat")
    var priorityStat: String,
    @field:SerializedName("Image")
    var Image: String,
    @field:SerializedName("pharItemBaseQty")
    var pharItemBaseQty: String,
    @field:SerializedName("uomdoseBaseCode")
    var uomdoseBaseCode: String,
    @field:SerializedName("uomdoseBaseDesc")
    var uomdoseBaseDesc: String
)
