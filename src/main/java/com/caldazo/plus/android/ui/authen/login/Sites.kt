/*
 * Represents one site entry of the login response, with a nullable vip flag, hn, site, id and a
 * list of Guardian records, and implements Parcelable by hand. Fields are written and read in the
 * same fixed order. The guardian list is encoded as its size followed by each Guardian's own
 * parcel data.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Sites(
        @SerializedName("vip")
        var vip: Boolean?,
        @SerializedName("hn")
        var hn: String,
        @SerializedName("site")
        var site: String,
        @SerializedName("id")
        var id: String,
        @SerializedName("guardian")
        var guardian: ArrayList<Guardian>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable Boolean: presence flag, then the value
        val isVip = vip
        // vip = true writes 1, 1, while null writes a single 0, and createFromParcel reads the
        // second int only when the first is nonzero.
        if (isVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVip) 1 else 0)
        }
        parcel.writeString(hn)
        parcel.writeString(site)
        parcel.writeString(id)
        parcel.writeInt(guardian.size)
        for (item in guardian) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sites> {
        override fun createFromParcel(parcel: Parcel): Sites {
            // The three strings are read with !!, so a null in any of them throws.
            return Sites(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt().let { size ->
                        ArrayList<Guardian>(size).apply { repeat(size) { add(Guardian.CREATOR.createFromParcel(parcel)) } }
                    })
        }

        override fun newArray(size: Int): Array<Sites?> {
            return arrayOfNulls(size)
        }
    }
}
