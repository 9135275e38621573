package com.caldazo.plus.android.base

/**
 * Marker for the view half of every screen's MVP contract.
 */
interface BaseView
