package com.valrorel.caldazo_plus.utils

import android.content.Context
import java.util.Locale
import javax.inject.Inject

/**
 * The module's own preferences: the page language and the screens the patient chose not to see
 * again.
 */
class SharedPrefUtils @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences("caldazo_plus", Context.MODE_PRIVATE)

    /** A language code such as "th" or "en"; the device's language until one is stored. */
    fun getLanguage(): String = preferences.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    fun isDontShowSuggestion(): Boolean = preferences.getBoolean(KEY_DONT_SHOW_SUGGESTION, false)

    fun saveDontShowSuggestion() {
        preferences.edit().putBoolean(KEY_DONT_SHOW_SUGGESTION, true).apply()
    }

    fun isDontShowDeviceTyto(): Boolean = preferences.getBoolean(KEY_DONT_SHOW_DEVICE_TYTO, false)

    fun saveDontShowDeviceTyto() {
        preferences.edit().putBoolean(KEY_DONT_SHOW_DEVICE_TYTO, true).apply()
    }

    companion object {
        private const val KEY_LANGUAGE = "language"
        private const val KEY_DONT_SHOW_SUGGESTION = "dont_show_suggestion"
        private const val KEY_DONT_SHOW_DEVICE_TYTO = "dont_show_device_tyto"
    }
}
