/*
 * Carries an HN registration record both as Gson JSON under capitalized keys and as an Android
 * Parcelable. writeToParcel and the parcel constructor must keep the same field order, with
 * userRole as the only Int, or reading back shifts every later value.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.helper.orEmpty

data class RegisterHNModel(
    @SerializedName("Birthday")
    val birthday: String,
    @SerializedName("Email")
    val email: String,
    @SerializedName("FirstName")
    val firstName: String,
    @SerializedName("Gender")
    val gender: String,
    @SerializedName("HN")
    val hN: String,
    @SerializedName("HashedPassword")
    val hashedPassword: String,
    @SerializedName("LastName")
    val lastName: String,
    @SerializedName("MobileNo")
    val mobileNo: String,
    @SerializedName("Ndid")
    val ndid: String,
    @SerializedName("UserRole")
    val userRole: Int,
    @SerializedName("UserType")
    val userType: String
) : Parcelable {
    /**
     * Arguments follow writeToParcel's order exactly; the tenth, userRole, is the lone readInt,
     * matching writeInt there.
     */
    constructor(parcel: Parcel) : this(
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.orEmpty(),
        parcel.readInt(),
        parcel.orEmpty()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(birthday)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(hN)
        parcel.writeString(hashedPassword)
        parcel.writeString(lastName)
        parcel.writeString(mobileNo)
        parcel.writeString(ndid)
        parcel.writeInt(userRole)
        parcel.writeString(userType)
    }

    /**
     * Zero means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it; it rebuilds instances through the
     * parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RegisterHNModel> {
        override fun createFromParcel(parcel: Parcel): RegisterHNModel {
            return RegisterHNModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<RegisterHNModel?> {
            return arrayOfNulls(size)
        }
    }
}
