/*
 * Wraps the reply from the feedback endpoint, whose one field Gson fills from the JSON key status.
 */
package com.caldazo.plus.android.ui.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackModelRespone(
    @SerializedName("status")
    var status: String
)
