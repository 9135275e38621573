/*
 * Gson wrapper for a doctor search response: the doctor list, a record count and a status string.
 */
package com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor

import com.google.gson.annotations.SerializedName

data class DoctorSearchResult(
		@SerializedName("Data")
		var Data: List<DoctorSearchModel>,
		@SerializedName("Record")
		var Record: Int,
		@SerializedName("Status")
		var Status: String
)
