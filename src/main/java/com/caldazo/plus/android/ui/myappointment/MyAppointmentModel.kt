package com.caldazo.plus.android.ui.myappointment

import com.google.gson.annotations.SerializedName

/**
 * One booked appointment; date comes as dd-MM-yyyy and time as HH:mm:ss.
 */
data class MyAppointmentModel(
        @SerializedName("drId") var drId: String,
        @SerializedName("fnameEn") var fnameEn: String?,
        @SerializedName("lnameEn") var lnameEn: String?,
        @SerializedName("fnameTh") var fnameTh: String?,
        @SerializedName("lnameTh") var lnameTh: String?,
        @SerializedName("branchEn") var branchEn: String?,
        @SerializedName("branchTh") var branchTh: String?,
        @SerializedName("image") var image: String?,
        @SerializedName("date") var date: String,
        @SerializedName("time") var time: String
)
