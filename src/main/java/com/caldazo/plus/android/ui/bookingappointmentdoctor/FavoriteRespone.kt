/*
 * Gson target for a reply whose only field is the status string.
 */
package com.caldazo.plus.android.ui.bookingappointmentdoctor

import com.google.gson.annotations.SerializedName

data class FavoriteRespone(@SerializedName("status")
                           var status: String)
