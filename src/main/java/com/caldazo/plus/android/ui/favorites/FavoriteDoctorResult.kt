/*
 * Gson-mapped favorites response carrying the doctor list under "Data", an integer "Record" and a
 * "status" string.
 */
package com.caldazo.plus.android.ui.favorites

import com.google.gson.annotations.SerializedName
import com.caldazo.plus.android.ui.searchdoctor.showsearchdoctor.DoctorSearchModel

data class FavoriteDoctorResult(
        @SerializedName("Data")
        var `Data`: List<DoctorSearchModel>,
        @SerializedName("Record")
        var Record: Int,
        @SerializedName("status")
        var status: String) {
}
