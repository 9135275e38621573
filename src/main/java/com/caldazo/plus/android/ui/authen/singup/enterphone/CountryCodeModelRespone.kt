/*
 * Holds one country entry that Gson fills from the JSON keys code, dial_code and name, in
 * read-only fields.
 */
package com.caldazo.plus.android.ui.authen.singup.enterphone

import com.google.gson.annotations.SerializedName

data class CountryCodeModelRespone(@SerializedName("code") val code: String,
                                   @SerializedName("dial_code") val dialCode: String,
                                   @SerializedName("name") val name: String)
