/*
 * Toolbar controls a host activity exposes to its screens. Clicks come back through
 * ToolbarListener as one of three icon positions.
 */
package com.valrorel.caldazo_plus.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar

/**
 * The toolbar of layout_toolbar_virtualhospital, as the host activity offers it to its screens.
 */
interface ToolbaseListener {

    fun setSupportToolbar(toolbar: Toolbar?)

    fun isDividerEnable(value: Boolean)

    fun setOnClickToolbarListener(onClickToolbar: ToolbarListener)

    fun hideToolbar()

    fun setColorToolbar(@ColorRes integer: Int?)

    fun setArrowbarTitle(title: String)

    /**
     * Overload taking a string resource id; the one above takes the text itself.
     */
    fun setArrowbarTitle(@StringRes title: Int?)

    /**
     * Takes a drawable resource and an optional colour resource.
     */
    fun setStartDrawable(@DrawableRes drawable: Int, @ColorRes integer: Int?)

    fun setBackgroundToolbarEnd(@DrawableRes drawable: Int?)

    interface ToolbarListener {
        fun onClickToolbarListener(onClickToolbarType: OnClickToolbarType)
    }

    /**
     * Tells which toolbar icon was tapped: the start, centre or end one.
     */
    enum class OnClickToolbarType {
        IC_START,
        IC_CENTER,
        IC_END
    }
}
