/*
 * Holds one doctor's record, which Gson reads from JSON and which is passed between Android
 * components in a Parcel. Code, both names and image are non-null; branch, speciality,
 * sub-speciality, expertise, Favorites and the time slot list may be absent.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.parceler.ParcelConstructor

@Parcelize
data class DoctorModel @ParcelConstructor constructor(
    @SerializedName("drCode")
    var drCode:String,

    @SerializedName("drNameEn")
    var drNameEn:String,

    @SerializedName("drNameTh")
    var drNameTh:String,

    @SerializedName("image")
    var image:String,

    @SerializedName("branchTh")
    var branchTh:String?,

    @SerializedName("branchEn")
    var branchEn:String?,

    @SerializedName("time")
    var time: List<TimeDoctorModel>?,

    @SerializedName("specialityEn")
    var specialityEn:String?,

    @SerializedName("specialityTh")
    var specialityTh:String?,

    @SerializedName("subSpecialityEn")
    var subSpecialityEn:String?,

    @SerializedName("subSpecialityTh")
    var subSpecialityTh:String?,

    @SerializedName("expertiseEn")
    var expertiseEn:String?,

    @SerializedName("expertiseTh")
    var expertiseTh:String?,

    @SerializedName("Favorites")
    var Favorites: String?
) : Parcelable
