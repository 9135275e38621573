/*
 * Wraps a ServerException under the JSON key "payload" for Gson parsing.
 */
package com.valrorel.caldazo_plus.ui.devicepair.model

import com.google.gson.annotations.SerializedName

data class PayloadServerExceoption(

    @SerializedName("payload") var payload: ServerException? = ServerException()

)
