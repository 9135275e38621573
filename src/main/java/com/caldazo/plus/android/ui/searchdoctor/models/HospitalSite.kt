/*
 * Holds one hospital site, a code plus Thai and English names, read from JSON fields of the same
 * names and passable between Android components as a Parcelable.
 */
package com.caldazo.plus.android.ui.searchdoctor.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.parceler.ParcelConstructor

@Parcelize
data class HospitalSite @ParcelConstructor
constructor(
    @SerializedName("code")
    var code: String,
    @SerializedName("nameEn")
    var nameEn: String,
    @SerializedName("nameTh")
    var nameTh: String
) : Parcelable
