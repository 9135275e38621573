/*
 * Response wrapper: a nullable RegisterHNModel under "data", extending BaseResponse.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.api.BaseResponse

data class RegisterHNModelData(
    @SerializedName("data")
    val `data`: RegisterHNModel?
) : BaseResponse()
