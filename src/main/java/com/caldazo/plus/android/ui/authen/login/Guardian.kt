/*
 * Holds a guardian record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: seven strings, then a nullable image resource.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Guardian(@SerializedName("UniqueID") var UniqueID: String,
                    @SerializedName("HN") var HN: String,
                    @SerializedName("Name") var Name: String,
                    @SerializedName("Surname") var Surname: String,
                    @SerializedName("DateFrom") var DateFrom: String,
                    @SerializedName("DateTo") var DateTo: String,
                    @SerializedName("Site") var Site: String,
                    var imageRes: Int?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if ( parcel.readInt() == 0 ) null else parcel.readInt() ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(UniqueID)
        parcel.writeString(HN)
        parcel.writeString(Name)
        parcel.writeString(Surname)
        parcel.writeString(DateFrom)
        parcel.writeString(DateTo)
        parcel.writeString(Site)
        // Copying the mutable property to a local lets the compiler smart-cast it to a non-null
        // Int below.
        val imageRes = imageRes
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
    }


    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Guardian> {
        override fun createFromParcel(parcel: Parcel): Guardian {
            return Guardian(parcel)
        }

        override fun newArray(size: Int): Array<Guardian?> {
            return arrayOfNulls(size)
        }
    }
}
