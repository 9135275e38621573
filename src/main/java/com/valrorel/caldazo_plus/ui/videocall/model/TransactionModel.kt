/*
 * Holds one transaction record that Gson fills from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and the CREATOR companion calls that constructor to rebuild
 * instances.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.helper.orEmpty

/**
 * Each SerializedName gives the JSON key for a field. Every parameter has a default, so Kotlin
 * also generates a no-argument constructor that Gson can use. Any key missing from the JSON then
 * keeps its default of -1 or an empty string.
 */
data class TransactionModel(
        @SerializedName("DoctorId")
        var doctorId: Int = -1,
        @SerializedName("DoctorImage")
        var doctorImage: String = "",
        @SerializedName("DoctorName")
        var doctorName: String = "",
        @SerializedName("DoctorSpecialty")
        var doctorSpecialty: String = "",
        @SerializedName("IsReview")
        var isReview: Boolean = false,
        @SerializedName("NurseId")
        var nurseId: Int = -1,
        @SerializedName("NurseImage")
        var nurseImage: String = "",
        @SerializedName("NurseName")
        var nurseName: String = "",
        @SerializedName("NurseSpecialty")
        var nurseSpecialty: String = "",
        @SerializedName("OpenTokSessionId")
        var openTokSessionId: String = "",
        @SerializedName("OpenTokToken")
        var openTokToken: String = "",
        @SerializedName("PatientId")
        var patientId: Int = -1,
        @SerializedName("PatientImgage")
        var patientImgage: String = "",
        @SerializedName("PatientName")
        var patientName: String = "",
        @SerializedName("PharmacyId")
        var pharmacyId: Int = -1,
        @SerializedName("PharmacyImage")
        var pharmacyImage: String = "",
        @SerializedName("PharmacyName")
        var pharmacyName: String = "",
        @SerializedName("PharmacySpecialty")
        var pharmacySpecialty: String = "",
        @SerializedName("TransactionCode")
        var transactionCode: String = "",
        @SerializedName("TransactionId")
        var transactionId: Int = -1,
        @SerializedName("TransactionStatus")
        var transactionStatus: Int = -1,
        @SerializedName("TransactionStatusText")
        var transactionStatusText: String = "",
        @SerializedName("TransactionTimeLeft")
        var transactionTimeLeft: Int = -1
) : Parcelable {
    // Reads 23 values positionally: an Int, three strings, the review flag as a byte, and so on.
    // If this order or a value type differs from writeToParcel, every later field is read from the
    // wrong bytes. The flag is true for any nonzero byte, matching the 1 or 0 written below.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.readInt(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.readInt(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.orEmpty(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.orEmpty(),
            parcel.readInt()
    ) {
    }

    // Writes all 23 fields in declaration order, which the Parcel constructor relies on. Adding or
    // moving a field means changing both places the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(doctorId)
        parcel.writeString(doctorImage)
        parcel.writeString(doctorName)
        parcel.writeString(doctorSpecialty)
        // The Boolean goes out as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isReview) 1 else 0)
        parcel.writeInt(nurseId)
        parcel.writeString(nurseImage)
        parcel.writeString(nurseName)
        parcel.writeString(nurseSpecialty)
        parcel.writeString(openTokSessionId)
        parcel.writeString(openTokToken)
        parcel.writeInt(patientId)
        parcel.writeString(patientImgage)
        parcel.writeString(patientName)
        parcel.writeInt(pharmacyId)
        parcel.writeString(pharmacyImage)
        parcel.writeString(pharmacyName)
        parcel.writeString(pharmacySpecialty)
        parcel.writeString(transactionCode)
        parcel.writeInt(transactionId)
        parcel.writeInt(transactionStatus)
        parcel.writeString(transactionStatusText)
        parcel.writeInt(transactionTimeLeft)
    }

    // Returning 0 declares that the written contents hold no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR lets the Android Parcelable framework find it as the class's
    // static CREATOR field when it rebuilds instances.
    companion object CREATOR : Parcelable.Creator<TransactionModel> {
        override fun createFromParcel(parcel: Parcel): TransactionModel {
            return TransactionModel(parcel)
        }

        /**
         * Array slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<TransactionModel?> {
            return arrayOfNulls(size)
        }
    }

}
