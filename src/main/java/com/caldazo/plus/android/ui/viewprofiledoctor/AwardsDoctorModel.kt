/*
 * Holds one award's Thai and English text plus its year, filled by Gson from matching JSON keys.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import com.google.gson.annotations.SerializedName

data class AwardsDoctorModel(
        @SerializedName(value = "awardsTh")
        var awardsTh: String,
        @SerializedName(value = "awardsEn")
        var awardsEn: String,
        @SerializedName(value = "awardsYear")
        var awardsYear: String
)
