/*
 * Wraps a file as an OkHttp multipart form part under the given field name, sending the file's
 * name and an image media type.
 */
package com.valrorel.caldazo_plus.helper

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun File.toMultipart(fieldname:String): MultipartBody.Part {
    val requestFile = this.asRequestBody("image/*".toMediaTypeOrNull())
    return MultipartBody.Part.createFormData(fieldname, this.name, requestFile)
}
