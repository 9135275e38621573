/*
 * Holds one dynamic banner as Gson reads it. Each property is bound to its JSON key through
 * @SerializedName, so renaming a property keeps the mapping.
 */
package com.caldazo.plus.android.ui.home

import com.google.gson.annotations.SerializedName

/**
 * Image, URL and detail each come as a pair: the plain key and an "En" key.
 */
data class BannerDynamicModel(
        @SerializedName("bannernumber") var bannerNumber: String,
        @SerializedName("bannersize") var bannerSize: String,
        @SerializedName("bannerimage") var bannerImage: String,
        @SerializedName("bannerimageEn") var bannerImageEn: String,
        @SerializedName("bannerURL") var bannerURL: String,
        @SerializedName("bannerURLEn") var bannerURLEn: String,
        @SerializedName("bannerDetail") var bannerDetail: String,
        @SerializedName("bannerDetailEn") var bannerDetailEn: String)
