/*
 * Holds the DisclaimerTh and DisclaimerEn strings that Gson fills from the matching JSON keys.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import com.google.gson.annotations.SerializedName

data class TermModel(
        @SerializedName("DisclaimerTh")
        var DisclaimerTh: String,

        @SerializedName("DisclaimerEn")
        var DisclaimerEn: String
)
