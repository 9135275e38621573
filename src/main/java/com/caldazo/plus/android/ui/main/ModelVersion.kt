/*
 * Holds the server's version info, which Gson fills from the VersionDisplay and VersionNo JSON
 * keys.
 */
package com.caldazo.plus.android.ui.main

import com.google.gson.annotations.SerializedName

data class ModelVersion(
    @SerializedName("VersionDisplay")
    var VersionDisplay: String,
    @SerializedName("VersionNo")
    var VersionNo: Int
)
