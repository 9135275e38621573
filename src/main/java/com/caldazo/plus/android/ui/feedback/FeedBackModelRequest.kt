/*
 * Holds the body of a feedback submission, and Gson writes each property under the JSON key given
 * in its SerializedName.
 */
package com.caldazo.plus.android.ui.feedback

import com.google.gson.annotations.SerializedName

/**
 * Branch and Feedback are sent as JSON numbers, while every other field, rating included, is sent
 * as a string.
 */
data class FeedBackModelRequest(
    @SerializedName("UserGUID")
    var UserGUID: String,
    @SerializedName("system")
    var system: String,
    @SerializedName("Message")
    var Message: String,
    @SerializedName("rating")
    var rating: String,
    @SerializedName("Branch")
    var Branch: Int,
    @SerializedName("Topic")
    var Topic: String,
    @SerializedName("Feedback")
    var Feedback: Int
)
