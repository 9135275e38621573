package com.valrorel.caldazo_plus.ui.videocall.model

/**
 * The transaction (queue) statuses the server reports in TransactionStatus.
 */
enum class EnumTransectionStatus(val status_id: Int) {
    NONE(0),
    WAITING(1),
    CALLING_ASSISTANT(2),
    CALLING_DOCTOR(3),
    WAITING_PHARMACY(4),
    WAITING_PAYMENT(5),
    COMPLETED(6)
}
