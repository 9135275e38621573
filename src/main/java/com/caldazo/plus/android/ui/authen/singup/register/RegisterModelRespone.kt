/*
 * Holds the server's registration reply, a status string and a message, parsed by Gson.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import com.google.gson.annotations.SerializedName

data class RegisterModelRespone(@SerializedName("status") var status: String,
                                @SerializedName("message") var message: String)
