/*
 * Holds one education entry in Thai and English, filled by Gson from the annotated JSON keys.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import com.google.gson.annotations.SerializedName

data class EducationDoctorModel(
        @SerializedName(value = "educationTh")
        var educationTh: String,
        @SerializedName(value = "educationEn")
        var educationEn: String
)
