package com.valrorel.caldazo_plus.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Opens a page in a Chrome Custom Tab through the Custom Tabs intent extras; a browser without
 * Custom Tabs opens it as a plain page.
 */
class ChromeCustomTabs private constructor(private val activity: Activity) {

    fun openCustomTabs(url: String, @ColorRes toolbarColor: Int) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            putExtras(Bundle().apply { putBinder(EXTRA_SESSION, null) })
            putExtra(EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(activity, toolbarColor))
        }
        activity.startActivity(intent)
    }

    companion object {
        private const val EXTRA_SESSION = "android.support.customtabs.extra.SESSION"
        private const val EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR"

        fun getInstance(activity: Activity): ChromeCustomTabs = ChromeCustomTabs(activity)
    }
}
