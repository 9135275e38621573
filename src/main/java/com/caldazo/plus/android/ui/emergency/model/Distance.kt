/*
 * Value object pairing display text with an integer value for a distance.
 */
package com.caldazo.plus.android.ui.emergency.model

data class Distance(
    val text: String,
    val value: Int
)
