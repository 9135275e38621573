/*
 * One leg of a route, holding its distance and duration.
 */
package com.caldazo.plus.android.ui.emergency.model

data class Leg(
    val distance: Distance,
    val duration: Duration
)
