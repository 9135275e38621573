/*
 * Holds an image reference and a text that Gson maps by their SerializedName keys, and that can
 * cross Android components as a Parcelable.
 */
package com.caldazo.plus.android.ui.makenewappointment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModelMakeNewAppointment(

    @SerializedName("image")
    var image: String,
    @SerializedName("text")
    var text: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModelMakeNewAppointment> {
        override fun createFromParcel(parcel: Parcel): ModelMakeNewAppointment {
            // Reads the two strings in the same order writeToParcel wrote them. The !! throws if
            // either one was written as null.
            return ModelMakeNewAppointment(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ModelMakeNewAppointment?> {
            return arrayOfNulls(size)
        }
    }
}
