/*
 * Holds the server's forgot-password reply, which Gson fills from the JSON key "Result".
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResult(@SerializedName("Result") var Result: String)
