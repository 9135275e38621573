package com.valrorel.caldazo_plus.ui.videocall

import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Subscriber

/**
 * The host activity of the call screens: it keeps the OpenTok objects and the transaction, so
 * they outlive the fragments that swap in and out.
 */
interface VideoCallListener {
    var mSession: Session?
    var mPublisher: Publisher?
    var mSubscriber: Subscriber?
    val transactionModel: TransactionModel?

    fun getTransactionLeftTime(): Int

    fun openWaiting()

    fun hideWaiting()

    fun addExtendTime()

    fun checkQueue()

    fun transectionChangeStatus(status: Int)
}
