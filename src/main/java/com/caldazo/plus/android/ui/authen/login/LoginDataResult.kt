/*
 * Holds the login response fields that Gson maps from JSON keys, and flattens them into a Parcel
 * so the result can pass between Android components. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order, because a Parcel carries no field names. The nested
 * site list is written as a count followed by each Sites entry's own parcel form.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginDataResult(
        @SerializedName("uniqueId")
        var uniqueId: String,
        @SerializedName("status")
        var status: String,
        @SerializedName("vip")
        var vip: String?,
        @SerializedName("id")
        var id: String?,
        @SerializedName("firstname")
        var firstname: String,
        @SerializedName("userguid")
        var userguid: String?,
        @SerializedName("hasPin")
        var hasPin: Boolean?,
        @SerializedName("image")
        var image: String?,
        @SerializedName("sites")
        var sites: ArrayList<Sites>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(status)
        parcel.writeString(vip)
        parcel.writeString(id)
        parcel.writeString(firstname)
        parcel.writeString(userguid)
        // nullable Boolean: presence flag, then the value
        val pin = hasPin
        // For hasPin = false this writes 1 then 0, while null writes only a single 0, so the
        // reader must check the flag before taking a second int.
        if (pin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (pin) 1 else 0)
        }
        parcel.writeString(image)
        // The size prefix tells createFromParcel how many Sites records to read back.
        parcel.writeInt(sites.size)
        for (site in sites) {
            site.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginDataResult> {
        override fun createFromParcel(parcel: Parcel): LoginDataResult {
            // Non-null properties are read with !!, so a null string in one of those slots throws
            // a NullPointerException.
            return LoginDataResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt().let { size ->
                        ArrayList<Sites>(size).apply { repeat(size) { add(Sites.CREATOR.createFromParcel(parcel)) } }
                    })
        }

        override fun newArray(size: Int): Array<LoginDataResult?> {
            return arrayOfNulls(size)
        }
    }
}
