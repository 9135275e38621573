/*
 * Describes one intro page, with image and layout as integers and title and text as strings. It
 * implements Parcelable so a page can be put into a Bundle or Intent.
 */
package com.caldazo.plus.android.ui.intro

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IntroDataModel(
    @SerializedName("image") var image: Int, @SerializedName("title") var title: String,
    @SerializedName("text") var text: String,
    @SerializedName("layout") var layout: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, because a Parcel is read back
     * strictly in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.image)
        parcel.writeString(this.title)
        parcel.writeString(this.text)
        parcel.writeInt(this.layout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IntroDataModel> =
            object : Parcelable.Creator<IntroDataModel> {
                override fun createFromParcel(parcel: Parcel): IntroDataModel {
                    return IntroDataModel(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt())
                }

                override fun newArray(size: Int): Array<IntroDataModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
