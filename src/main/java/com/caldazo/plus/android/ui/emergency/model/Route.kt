/*
 * A route, made of an ordered list of legs.
 */
package com.caldazo.plus.android.ui.emergency.model

data class Route(
    val legs: List<Leg>
)
