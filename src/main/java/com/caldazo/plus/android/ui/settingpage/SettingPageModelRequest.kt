/*
 * Gson request body for updating notifications: user GUID, notification flag and player id.
 */
package com.caldazo.plus.android.ui.settingpage

import com.google.gson.annotations.SerializedName

data class SettingPageModelRequest(
    @SerializedName("UserGUID" ) var UserGUID : String  ,
    @SerializedName("notification" ) var notification : Int  ,
    @SerializedName("playerid" ) var playerid : String
)
