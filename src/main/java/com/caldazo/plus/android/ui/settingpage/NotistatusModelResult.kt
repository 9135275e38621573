/*
 * Gson target for a response whose "status" field maps to an Int.
 */
package com.caldazo.plus.android.ui.settingpage

import com.google.gson.annotations.SerializedName

data class NotistatusModelResult(
    @SerializedName("status")
    var status: Int

)
