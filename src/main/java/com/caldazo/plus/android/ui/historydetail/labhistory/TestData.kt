/*
 * Holds one lab test result read from JSON keys named by SerializedName, and Parcelize generates
 * its Parcelable code so it can travel in a Bundle. Only testCode and testDesc are non-null.
 */
package com.caldazo.plus.android.ui.historydetail.labhistory

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class TestData(
        @SerializedName("testCode")
        var testCode: String,
        @SerializedName("testDesc")
        var testDesc: String,
        @SerializedName("testUnit")
        var testUnit: String?,
        @SerializedName("testResultFormat")
        var testResultFormat: String?,
        @SerializedName("testData")
        var testData: String?,
        @SerializedName("stdmin")
        var stdmin: String?,
        @SerializedName("stdmax")
        var stdmax: String?,
        @SerializedName("date")
        var date: String?) : Parcelable
