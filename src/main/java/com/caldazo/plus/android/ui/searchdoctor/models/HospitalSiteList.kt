/*
 * Wraps the hospital sites read from the JSON "sites" field, so the whole list can be parcelled
 * and passed as one value.
 */
package com.caldazo.plus.android.ui.searchdoctor.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import org.parceler.ParcelConstructor

@Parcelize
data class HospitalSiteList @ParcelConstructor
constructor(
    @SerializedName("sites")
    var sites: List<HospitalSite>
) : Parcelable
