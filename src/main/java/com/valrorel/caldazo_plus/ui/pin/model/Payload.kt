/*
 * Pairs one Account with one Patient, each defaulting to a freshly built empty instance.
 */
package com.valrorel.caldazo_plus.ui.pin.model

import com.google.gson.annotations.SerializedName

data class Payload(
    @SerializedName("account")
    var account: Account? = Account(),
    @SerializedName("patient")
    var patient: Patient? = Patient()
)
