/*
 * Gson reads a JSON object's "type" string and its "Dynamic" array into one banner group.
 */
package com.caldazo.plus.android.ui.home

import com.google.gson.annotations.SerializedName

data class BannerDynamicAdapterModel(@SerializedName("type") var type: String,
                                     @SerializedName("Dynamic") var dynamic: MutableList<BannerDynamicModel>)
