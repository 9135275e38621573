package com.caldazo.plus.android.base

/**
 * Presenter half of every screen's MVP contract; the screen attaches itself once its views exist.
 */
interface BasePresenter<V> {
    fun attachView(view: V)
    fun detachView(view: V)
    fun destroy()
}
