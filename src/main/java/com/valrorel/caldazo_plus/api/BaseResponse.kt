package com.valrorel.caldazo_plus.api

/**
 * The envelope every hospital-server answer carries next to its own fields.
 */
open class BaseResponse {
    var isSuccess: Boolean = false
    var errCode: Int = 0
    var errMessage: String = ""
}
