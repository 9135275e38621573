/*
 * Gson model of the account-deletion reply, holding its Result string.
 */
package com.caldazo.plus.android.ui.settingpage

import com.google.gson.annotations.SerializedName

data class TerminateAccountRespone(
    @SerializedName("Result") var Result : String

)
