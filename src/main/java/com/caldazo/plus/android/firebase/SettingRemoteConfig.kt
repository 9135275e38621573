package com.caldazo.plus.android.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * App settings read from remote config.
 */
class SettingRemoteConfig(private val firebaseRemoteConfig: FirebaseRemoteConfig)
