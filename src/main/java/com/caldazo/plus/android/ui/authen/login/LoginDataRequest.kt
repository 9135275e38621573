/*
 * Holds the login request body, which Gson writes under the keys email, password and playerid.
 */
package com.caldazo.plus.android.ui.authen.login

import com.google.gson.annotations.SerializedName

data class LoginDataRequest(@SerializedName("email") var email: String,
                            @SerializedName("password") var password: String,
                            @SerializedName("playerid") var playerid: String)
