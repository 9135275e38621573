/*
 * Response whose "data" key nests a LoginModel, null when absent, extending BaseResponse.
 */
package com.valrorel.caldazo_plus.ui.pin.loginstep.model

import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.api.BaseResponse

data class LoginModelData(
    @SerializedName("data")
    val data: LoginModel?
) : BaseResponse()
