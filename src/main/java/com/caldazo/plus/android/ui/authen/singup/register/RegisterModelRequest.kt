/*
 * Carries the sign-up form as a Gson request body, and every field is mutable.
 */
package com.caldazo.plus.android.ui.authen.singup.register

import com.google.gson.annotations.SerializedName

/**
 * Email and Password are capitalized keys and the rest are camelCase. Renaming a property leaves
 * the JSON unchanged, but editing an annotation changes what the server receives.
 */
data class RegisterModelRequest(@SerializedName("Email") var Email: String,
                                @SerializedName("Password") var Password: String,
                                @SerializedName("firstName") var firstName:String,
                                @SerializedName("lastName") var lastName:String,
                                @SerializedName("idCard") var idCard:String,
                                @SerializedName("passport") var passport:String,
                                @SerializedName("telephone") var telephone:String,
                                @SerializedName("birthday") var birthday:String,
                                @SerializedName("titleid") var titleid:String)
