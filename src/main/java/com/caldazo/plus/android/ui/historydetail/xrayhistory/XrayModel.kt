/*
 * Gson-mapped X-ray entry: a type label and a Base64 image string read from the JSON key "Image".
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import com.google.gson.annotations.SerializedName

data class XrayModel(@SerializedName("type")
                     var type: String,

                     @SerializedName("Image")
                     var image: String)
