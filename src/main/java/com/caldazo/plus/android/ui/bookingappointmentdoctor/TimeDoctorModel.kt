/*
 * Holds one appointment time slot as Gson reads it from JSON, with branch, counter and location
 * text in English and Thai pairs, and can be passed between Android components as a Parcelable.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import org.parceler.ParcelConstructor

/**
 * Parcelize generates the Parcel write and read code from these constructor properties, and since
 * every property is nullable, a key missing from the JSON stays null.
 */
@Parcelize
data class TimeDoctorModel @ParcelConstructor constructor(
        @SerializedName("BranchEn")
        var BranchEn: String?,
        @SerializedName("BranchTh")
        var BranchTh: String?,
        @SerializedName("time")
        var time:  String?,
        @SerializedName("freelot")
        var freelot: Boolean?,
        @SerializedName("counterEn")
        var counterEn: String?,
        @SerializedName("counterTh")
        var counterTh: String?,
        @SerializedName("locationEn")
        var locationEn: String?,
        @SerializedName("locationTh")
        var locationTh: String?,
        @SerializedName("Auto") var Auto: String?,
        @SerializedName("branch") var branch: String?

): Parcelable {

}
