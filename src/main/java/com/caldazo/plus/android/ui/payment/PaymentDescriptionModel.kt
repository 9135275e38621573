/*
 * Holds one bill subgroup's description, abbreviation, amount, discount and net amount, all as
 * strings, and passes them between components as a Parcelable.
 */
package com.caldazo.plus.android.ui.payment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentDescriptionModel(
    var billSubGroupDescription: String,
    var billSubGroupAbbre: String,
    var billSubGroupAmt: String,
    var billSubGroupDiscount: String,
    var billSubGroupNetAmt: String
) : Parcelable
