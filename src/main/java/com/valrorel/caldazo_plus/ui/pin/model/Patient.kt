/*
 * Patient record bound to JSON keys; the "" and 0 defaults make Patient() callable, which
 * Payload's default relies on.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName

data class Patient(
    @SerializedName("HN")
    var hN: String? = "",
    @SerializedName("id")
    var id: Int? = 0,
    @SerializedName("identifier")
    var identifier: String? = "",
    @SerializedName("tyto_account_id")
    var tytoAccountId: Int? = 0
)
