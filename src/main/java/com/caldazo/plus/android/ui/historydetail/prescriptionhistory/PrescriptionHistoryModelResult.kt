/*
 * Response wrapper whose Data list feeds the prescription adapter.
 */
package com.caldazo.plus.android.ui.historydetail.prescriptionhistory

data class PrescriptionHistoryModelResult(
        var Status: String,
        var Record: Int,
        var Data: List<PrescriptionHistoryModel>
)
