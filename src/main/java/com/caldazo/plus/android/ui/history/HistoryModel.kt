/*
 * Holds one history entry that Gson fills from JSON through the SerializedName keys, and that
 * Android can pass between components as a Parcelable. writeToParcel stores the sixteen properties
 * as strings in declaration order, and CREATOR.createFromParcel rebuilds the object by reading
 * them back positionally. Adding, removing or reordering a property therefore means changing the
 * constructor, writeToParcel and createFromParcel together.
 */
package com.caldazo.plus.android.ui.history

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Only episode, date, time and lnameTh are non-null types, and the JSON key for site is "Site"
 * with a capital letter.
 */
data class HistoryModel (
    @SerializedName("episode") var episode: String,
    @SerializedName("date") var date: String,
    @SerializedName("time") var time: String,
    @SerializedName("branch") var branch: String?,
    @SerializedName("drCode") var drCode: String?,
    @SerializedName("fnameEn") var fnameEn: String?,
    @SerializedName("lnameEn") var lnameEn: String?,
    @SerializedName("fnameTh") var fnameTh: String?,
    @SerializedName("lnameTh") var lnameTh: String,
    @SerializedName("specialityTh") var specialityTh: String?,
    @SerializedName("specialityEn") var specialityEn: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("icd10") var icd10: String?,
    @SerializedName("Site") var site: String?,
    @SerializedName("branchTh") var branchTh: String?,
    @SerializedName("branchEn") var branchEn: String?

) : Parcelable {

    /**
     * The write order defines the parcel layout, so swapping any two lines here without mirroring
     * the swap in createFromParcel would load values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(episode)
        parcel.writeString(date)
        parcel.writeString(time)
        parcel.writeString(branch)
        parcel.writeString(drCode)
        parcel.writeString(fnameEn)
        parcel.writeString(lnameEn)
        parcel.writeString(fnameTh)
        // createFromParcel reads this value with !!, as it does episode, date and time, so a null
        // read back for any of these four throws NullPointerException.
        parcel.writeString(lnameTh)
        parcel.writeString(specialityTh)
        parcel.writeString(specialityEn)
        parcel.writeString(image)
        parcel.writeString(icd10)
        parcel.writeString(site)
        parcel.writeString(branchTh)
        parcel.writeString(branchEn)
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android Parcelable mechanism can find the factory it
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HistoryModel> {
        override fun createFromParcel(parcel: Parcel): HistoryModel {
            // Fields are read back in the same order writeToParcel wrote them
            return HistoryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Parcel fills the null slots of this array when it reads typed arrays of HistoryModel.
         */
        override fun newArray(size: Int): Array<HistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
