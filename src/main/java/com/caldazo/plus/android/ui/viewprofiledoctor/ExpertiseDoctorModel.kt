/*
 * One expertise entry in Thai and English, read by Gson from annotated keys.
 */
package com.caldazo.plus.android.ui.viewprofiledoctor

import com.google.gson.annotations.SerializedName

data class ExpertiseDoctorModel(
		@SerializedName(value = "expertiseTh")
		var expertiseTh: String,
		@SerializedName(value = "expertiseEn")
		var expertiseEn: String
)
