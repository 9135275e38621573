/*
 * Gson writes this request body under the @SerializedName keys. Only uniqueID is required, and by
 * default Gson leaves null fields out of the output.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.google.gson.annotations.SerializedName

data class FavoriteModelRequest(@SerializedName("UniqueID")
                                var uniqueID: String,
                                @SerializedName("DoctorID")
                                var doctorId:String?,
                                @SerializedName("site")
                                var site:String?,
                                @SerializedName("drId")
                                var drId:String?)
