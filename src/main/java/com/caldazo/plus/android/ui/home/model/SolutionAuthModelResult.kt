/*
 * Token response from HomeService.getWebViewAuthToken, parsed by Gson, with the snake_case JSON
 * keys mapped to camelCase properties.
 */
package com.caldazo.plus.android.ui.home.model

import com.google.gson.annotations.SerializedName

data class SolutionAuthModelResult(@SerializedName("access_token") var accessToken: String,
                                   @SerializedName("expires_in") var expiresIn: Int,
                                   @SerializedName("token_type") var tokenType: String)
