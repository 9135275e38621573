/*
 * Carries a record that Gson reads from or writes to JSON, with each SerializedName mapping a
 * snake_case key onto a nullable Kotlin property.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so Gson
 * leaves absent keys at 0, false or empty string, while a key sent as JSON null still sets its
 * property to null.
 */
data class Payload(

    @SerializedName("clinician_id")
    var clinicianId: Int? = 0,

    @SerializedName("create_date")
    var createDate: Long? = 0,

    @SerializedName("end_by")
    var endBy: String? = "",

    @SerializedName("end_date")
    var endDate: Long? = 0,

    @SerializedName("force_flag")
    var forceFlag: Boolean? = false,

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("identifier")
    var identifier: String? = "",

    @SerializedName("is_online")
    var isOnline: Boolean? = false,

    @SerializedName("ln")
    var ln: String? = "",

    @SerializedName("patient_id")
    var patientId: Int? = 0,

    @SerializedName("status")
    var status: String? = "",

    @SerializedName("tyto_identifier")
    var tytoIdentifier: String? = "",
)
