package com.caldazo.plus.android.ui.paymentgateway

/**
 * Answer of the payment log; it only acknowledges the record, so nothing is read from it.
 */
class LogPaymentResult
