/*
 * Emergency site with contact details, names, coordinates and optional addresses; distance and
 * duration are mutable so they can be filled in after parsing.
 */
package com.caldazo.plus.android.ui.contact.model

data class Site(
    val Detail: Detail,
    val GroupType: String,
    val Image: String,
    val branchEn: String,
    val branchTh: String,
    val latitude: Double,
    val longitude: Double,
    val addressEn: String?,
    val addressTh: String?,
    var   distance: Int?,
    var   duration: Int?
)
