/*
 * Response holding a record count, a status text and a list of sites.
 */
package com.caldazo.plus.android.ui.contact.model

data class ContactModelResult(
    val Record: Int,
    val Status: String,
    val site: List<Site>
)
