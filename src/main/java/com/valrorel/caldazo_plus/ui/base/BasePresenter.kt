/*
 * Lifecycle calls a screen passes on to its presenter.
 */
package com.valrorel.caldazo_plus.ui.base

interface BasePresenter {

    fun start()

    fun stop()

    fun destroy()
}
