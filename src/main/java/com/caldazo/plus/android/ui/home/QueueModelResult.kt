/*
 * Holds a queue lookup response parsed by Gson, with each property mapped to the JSON key in its
 * SerializedName; HomeService.getQueue hands an instance to its success callback.
 */
package com.caldazo.plus.android.ui.home

import com.google.gson.annotations.SerializedName

data class QueueModelResult(@SerializedName("Status") var Status: String,
                            @SerializedName("Record") var Record: Int,
                            @SerializedName("message1Th") var message1Th: String,
                            @SerializedName("message1En") var message1En: String,
                            @SerializedName("message2Th") var message2Th: String,
                            @SerializedName("message2En") var message2En: String)
