/*
 * Holds one icd10 code and its description, read by Gson from JSON keys of the same names and
 * passed between components as a Parcelable.
 */
package com.caldazo.plus.android.ui.payment

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Icd10(@SerializedName("icd10Code") var icd10Code : String,
                 @SerializedName("icd10Desc") var icd10Desc : String) : Parcelable
