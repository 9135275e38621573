/*
 * Declares the chat operations of a call session, for an implementation to provide. They cover the
 * session id, the sender, text and image messages, a photo upload returned as a work request under
 * a message id, a queue of message ids, and a listener that reports added or changed messages as
 * AbstractMessage.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import androidx.work.OneTimeWorkRequest
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.valrorel.caldazo_plus.ui.videocall.message.model.UserModel
import java.io.File

/**
 * The chat of one call session: messages in the Firebase database, photos through an upload work.
 */
interface MessageRepository {
    fun setSessionIdMessage(sessionid: String)
    fun createSenderMessage(): UserModel
    /**
     * The result is nullable, so callers must handle getting no work request back.
     */
    fun uploadImage(file: File, messageId: String): OneTimeWorkRequest?
    fun getSenderId(): String
    fun getFirstnameLastname(): String
    fun sendMessage(message: String)
    fun sendImageMessage(messageId: String, url: String)
    fun pushMessageIdInQueue(messageId: String)
    fun popMessageIdInQueue()
    fun getMessageIdInQueue(): String?
    fun controlCacheMessages(message: AbstractMessage)
    fun addFirebaseChildlistener(callback: OnFirebaseChildListener)

    /**
     * Both callbacks pass the message already built as an AbstractMessage.
     */
    interface OnFirebaseChildListener {
        fun onChildChange(message: AbstractMessage)
        fun onChildAdded(message: AbstractMessage)
    }
}
