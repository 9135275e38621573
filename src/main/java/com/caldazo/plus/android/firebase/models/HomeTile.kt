/*
 * Holds one home tile's number, active flag, and Thai and English names.
 */
package com.caldazo.plus.android.firebase.models

data class HomeTile(
    val tile: Int,
    val active: Boolean,
    val nameThai: String,
    val nameEng: String
)
