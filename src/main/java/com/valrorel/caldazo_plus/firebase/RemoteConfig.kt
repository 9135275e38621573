package com.valrorel.caldazo_plus.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.utils.OpenTokUtils
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The module's settings from Firebase Remote Config (defaults in R.xml.remote_config). Values are
 * read on each call, so a later fetch shows at once.
 */
@Singleton
class RemoteConfig @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val openTokUtils: OpenTokUtils
) {

    /** The hospital server, without a trailing slash; web pages are its paths. */
    val serverBase: String
        get() = firebaseRemoteConfig.getString(KEY_SERVER_BASE)

    val serverBaseAPI: String
        get() = serverBase + BuildConfig.PATH_API

    val serverBaseApiV2: String
        get() = serverBase + BuildConfig.PATH_API_v2

    /** The newest version code of the module; a higher one than BuildConfig.VERSION_CODE asks for an update. */
    val versionCode: Long
        get() = firebaseRemoteConfig.getLong(KEY_VERSION_CODE)

    val versionName: String
        get() = firebaseRemoteConfig.getString(KEY_VERSION_NAME)

    val isForceUpdate: Boolean
        get() = firebaseRemoteConfig.getBoolean(KEY_FORCE_UPDATE)

    fun getTokboxAPI(): String = firebaseRemoteConfig.getString(KEY_TOKBOX_API)

    companion object {
        const val KEY_SERVER_BASE = "vh_server_base"
        const val KEY_TOKBOX_API = "vh_tokbox_api_key"
        const val KEY_VERSION_CODE = "vh_version_code"
        const val KEY_VERSION_NAME = "vh_version_name"
        const val KEY_FORCE_UPDATE = "vh_force_update"
    }
}
