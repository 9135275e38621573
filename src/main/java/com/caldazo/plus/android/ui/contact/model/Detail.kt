/*
 * Contact name paired with the phone number that the emergency list dials.
 */
package com.caldazo.plus.android.ui.contact.model

data class Detail(
    val Contact: String,
    val PhoneNumber: String
)
