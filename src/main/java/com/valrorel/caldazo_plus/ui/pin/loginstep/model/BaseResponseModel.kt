/*
 * Response whose "data" JSON key holds one nullable string, extending BaseResponse.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep.model

import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.api.BaseResponse

data class BaseResponseModel(
    @SerializedName("data")
    val data: String?
) : BaseResponse()
