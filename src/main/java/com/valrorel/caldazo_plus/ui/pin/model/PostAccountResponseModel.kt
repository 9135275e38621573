/*
 * Account-post response: a Payload and a warning flag, each with a non-null default.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName

data class PostAccountResponseModel(
    @SerializedName("payload")
    var payload: Payload? = Payload(),
    @SerializedName("warning")
    var warning: Boolean? = false
)
