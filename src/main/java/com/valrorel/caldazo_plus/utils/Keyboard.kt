/*
 * Hides or shows the soft keyboard through InputMethodManager.
 */
package com.valrorel.caldazo_plus.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object Keyboard {

    fun hide(activity: Activity) {
        // When nothing has focus, a new View stands in so that windowToken is read from a non-null
        // view.
        val view = activity.currentFocus ?: View(activity)
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * SHOW_FORCED goes through toggleSoftInput, so a keyboard that is already showing gets
     * toggled.
     */
    fun showSoftKeyboard(context: Context) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
