/*
 * Holds the status string that the profile update call returns.
 */
package com.caldazo.plus.android.ui.changeprofile

import com.google.gson.annotations.SerializedName

data class ChangeProfileResult(
        @SerializedName("status") var status: String
)
