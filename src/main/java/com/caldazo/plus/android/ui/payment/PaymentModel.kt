package com.caldazo.plus.android.ui.payment

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * One bill, or a section header when only title is set. Parcelable so the bill goes to the summary
 * and gateway screens in a Bundle.
 */
@Parcelize
data class PaymentModel(
    var title: String?,
    var branch: String?,
    var paymentstatus: String?,
    var epino: String?,
    var invoiceno: String?,
    var invoicedate: String?,
    var custname: String?,
    var totalamountDouble: String?,
    var totaldiscountDouble: String?,
    var totalnetamountDouble: String?,
    var icd10: List<Icd10>?,
    var description: List<PaymentDescriptionModel>?
) : Parcelable
