/*
 * Wraps a single TransactionModel under the "data" key as a BaseResponse subclass.
 */
package com.valrorel.caldazo_plus.ui.videocall.model

import com.google.gson.annotations.SerializedName
import com.valrorel.caldazo_plus.api.BaseResponse

data class TransectionModelData(
        @SerializedName("data")
        val data: TransactionModel) : BaseResponse()
