/*
 * Holds the appointment list response that Gson fills from the JSON keys named in each
 * SerializedName annotation, with the doctors in Data.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.google.gson.annotations.SerializedName

/**
 * Status, Record, Message and Data are declared non-null; the English and Thai message and
 * telephone fields may be null.
 */
data class AppointmentLisDataModel(
        @SerializedName("Status")
        var Status: String,
        @SerializedName("Record")
        var Record: String,
        @SerializedName("Message")
        var Message: String,
        @SerializedName("messageEn")
        var messageEn: String?,
        @SerializedName("telephoneEn")
        var telephoneEn: String?,
        @SerializedName("messageTh")
        var messageTh: String?,
        @SerializedName("telephoneTh")
        var telephoneTh: String?,
        @SerializedName("Data")
        var Data: List<DoctorModel>
)
