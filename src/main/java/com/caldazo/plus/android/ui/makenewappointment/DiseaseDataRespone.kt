/*
 * Holds one disease entry as the API returns it: an icon name, English and Thai names, and a code.
 * It is Parcelable, so it can travel in a Bundle. Its fields are written and read as four strings
 * in declaration order.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiseaseDataRespone(
    @SerializedName("IconName")
    var iconName: String?,
    @SerializedName("diseaseEn")
    var diseaseEn: String,
    @SerializedName("diseaseTh")
    var diseaseTh: String,
    @SerializedName("diseaseCode")
    var diseaseCode: String
) : Parcelable {

    /**
     * Only iconName may be null; the other three reads use !!, so a parcel holding null in any of
     * those slots throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match the parcel constructor's reads, because fields are matched by
        // position, not by name.
        parcel.writeString(iconName)
        parcel.writeString(diseaseEn)
        parcel.writeString(diseaseTh)
        parcel.writeString(diseaseCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiseaseDataRespone> {
        override fun createFromParcel(parcel: Parcel): DiseaseDataRespone {
            return DiseaseDataRespone(parcel)
        }

        override fun newArray(size: Int): Array<DiseaseDataRespone?> {
            return arrayOfNulls(size)
        }
    }
}
