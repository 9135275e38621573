/*
 * Gson-mapped response envelope: the keys Status, Record and Data fill these fields, and the
 * fragment shows the Data list.
 */
package com.caldazo.plus.android.ui.historydetail.xrayhistory

import com.google.gson.annotations.SerializedName

data class XrayModelResult(@SerializedName("Status")
                           var status: String,
                           @SerializedName("Record")
                           var record: Int,
                           @SerializedName("Data")
                           var data: List<XrayModel>)
