package com.caldazo.plus.android.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.caldazo.plus.android.firebase.models.HomeTile

/**
 * App settings read from remote config.
 */
class SettingRemoteConfig(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    // "home_tile" holds a JSON array of HomeTile
    fun getHomeTiles(): List<HomeTile> =
        Gson().fromJson(firebaseRemoteConfig.getString("home_tile"), Array<HomeTile>::class.java)?.toList() ?: listOf()

    fun getSolutionsUrl(): String = firebaseRemoteConfig.getString("solutions_url")

    fun getHealthDiaryUrl(): String = firebaseRemoteConfig.getString("health_diary_url")
}
