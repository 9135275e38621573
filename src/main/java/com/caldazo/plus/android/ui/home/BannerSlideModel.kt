/*
 * Holds one slide banner for HomeBannerPager. It has the same image, URL and detail pairs as
 * BannerDynamicModel, without number or size.
 */
package com.caldazo.plus.android.ui.home

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names keep the lowercase JSON spelling, such as bannerimage, unlike
 * BannerDynamicModel's bannerImage.
 */
data class BannerSlideModel(
        @SerializedName("bannerimage") var bannerimage: String,
        @SerializedName("bannerURL") var bannerURL: String,
        @SerializedName("bannerURLEn") var bannerURLEn: String,
        @SerializedName("bannerimageEn") var bannerimageEn: String,
        @SerializedName("bannerDetail") var bannerDetail: String,
        @SerializedName("bannerDetailEn") var bannerDetailEn: String)
