/*
 * Wraps the Gson-parsed list of disease entries so that a whole response can be passed between
 * Android components as a Parcelable. The list is flattened into a count followed by each entry's
 * own fields, and the parcel constructor reads it back in the same order through the entry type's
 * CREATOR.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DiseaseAllRespone(
    @SerializedName("data")
    var data: ArrayList<DiseaseDataRespone>
) : Parcelable {

    // The list is stored as its size followed by each item's own parcel data
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<DiseaseDataRespone>(size).apply {
                // Reads must mirror writeToParcel exactly: a count of 0 gives an empty list, and a
                // count that doesn't match what was written would misread the bytes that follow.
                repeat(size) { add(DiseaseDataRespone.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (respone in data) {
            respone.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DiseaseAllRespone> {
        override fun createFromParcel(parcel: Parcel): DiseaseAllRespone {
            return DiseaseAllRespone(parcel)
        }

        override fun newArray(size: Int): Array<DiseaseAllRespone?> {
            return arrayOfNulls(size)
        }
    }
}
