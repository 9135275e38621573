/*
 * Gson-mapped response envelope for the schedule request. It carries Status, Record, Message and
 * string, plus the Data list of appointments.
 */
package com.caldazo.plus.android.ui.myappointment

import com.google.gson.annotations.SerializedName

data class MyAppointmentModelResult(
    @SerializedName("Status")
    var Status: String,
    @SerializedName("Record")
    var Record: Int,
    @SerializedName("Message") var Message: String,
    @SerializedName("string") var string: String,

    @SerializedName("Data") var Data: MutableList<MyAppointmentModel>

    )
