/*
 * Holds one JSON response mapped by Gson, pairing each image, URL and detail string with an
 * En-suffixed variant, alongside slide and dynamic list sections. Gson reads the key in each
 * SerializedName annotation rather than the property name, so "Dynamic_Head" fills dynamicHead and
 * "Silide" fills Silide; renaming a property leaves the JSON key it reads unchanged.
 */
package com.caldazo.plus.android.ui.home

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property,
 * including the four lists, which are compared by their element contents.
 */
data class BannerModelResult(
    @SerializedName("fix1image") var fix1image: String,
    @SerializedName("fix1imageEn") var fix1imageEn: String,
    @SerializedName("fix1URL") var fix1URL: String,
    @SerializedName("fix1URLEn") var fix1URLEn: String,

    @SerializedName("fix2image") var fix2image: String,
    @SerializedName("fix2imageEn") var fix2imageEn: String,
    @SerializedName("fix2URL") var fix2URL: String,
    @SerializedName("fix2URLEn") var fix2URLEn: String,

    @SerializedName("fix3image") var fix3image: String,
    @SerializedName("fix3imageEn") var fix3imageEn: String,
    @SerializedName("fix3URL") var fix3URL: String,
    @SerializedName("fix3URLEn") var fix3URLEn: String,

    @SerializedName("fix4image") var fix4image: String,
    @SerializedName("fix4imageEn") var fix4imageEn: String,
    @SerializedName("fix4URL") var fix4URL: String,
    @SerializedName("fix4URLEn") var fix4URLEn: String,

    @SerializedName("clipimage") var clipimage: String,
    @SerializedName("clipimageEn") var clipimageEn: String,
    @SerializedName("clipURL") var clipURL: String,
    @SerializedName("clipURLEn") var clipURLEn: String,

    @SerializedName("Silide") var Silide: List<BannerSlideModel>,
    @SerializedName("Dynamic_Head") var dynamicHead: List<BannerDynamicModel>,
    @SerializedName("Dynamic_1") var dynamic1: List<BannerDynamicModel>,
    @SerializedName("Dynamic_2") var dynamic2: List<BannerDynamicModel>,

    @SerializedName("fix1Detail") var fix1Detail: String,
    @SerializedName("fix1DetailEn") var fix1DetailEn: String,

    @SerializedName("feedbackimage") var feedbackimage: String,
    @SerializedName("feedbackimageEn") var feedbackimageEn: String,
)
