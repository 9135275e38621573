/*
 * Top-level result: a list of routes plus a status string.
 */
package com.caldazo.plus.android.ui.emergency.model

data class GoogleMapDistanceModel(
    val routes: List<Route>,
    val status: String
)
