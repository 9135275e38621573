/*
 * Relays chat messages for one video-call session through a Firebase Realtime Database node keyed
 * by the session id. Outgoing text goes out with a generated key, while an image message is
 * written under an id the caller supplies, after a WorkManager request for the upload has run.
 * Incoming children are turned into text or image models and passed to one registered callback. A
 * FIFO queue of pending message ids lets controlCacheMessages tell this user's own queued images,
 * reported as changes, from new messages, which are cached and reported as additions.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.valrorel.caldazo_plus.api.uploadimage.UploadImageWorker
import com.valrorel.caldazo_plus.firebase.Firebase
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.helper.convertToDate
import com.valrorel.caldazo_plus.helper.convertToString
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.valrorel.caldazo_plus.ui.videocall.message.model.EnumMessage
import com.valrorel.caldazo_plus.ui.videocall.message.model.FirebaseMessageModel
import com.valrorel.caldazo_plus.ui.videocall.message.model.ImageMessageModel
import com.valrorel.caldazo_plus.ui.videocall.message.model.MessageModel
import com.valrorel.caldazo_plus.ui.videocall.message.model.UserModel
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import java.io.File
import javax.inject.Inject
import org.joda.time.DateTime

class MessageRepositoryImp @Inject constructor(val firebase: Firebase,
                                               val service: ServiceFactory,
                                               val hawkUtils: HawkUtils,
                                               val mRemoteConfig: RemoteConfig) : MessageRepository {
    /**
     * Resolved on first use, so setSessionIdMessage must run before the first send or listener
     * registration; a session id set later does not move this reference.
     */
    private val refMessages : DatabaseReference by lazy {
        Logger.d("Firebase Project: ${firebase.getInstanceMessages().database.app.options}")
        Logger.d("session id = $sessionid")
        firebase.getInstanceMessages().child(sessionid?:"")
    }
    private var sessionid : String? = null

    /**
     * Only messages reported through onChildAdded land here; messages matched to the queue are not
     * cached.
     */
    private val cacheMessages : MutableList<AbstractMessage> = mutableListOf()
    /**
     * Head of the list is the oldest pending id: push appends, pop and get work on index 0.
     */
    private val queueMessagesID : MutableList<String> = mutableListOf()

    private var callback: MessageRepository.OnFirebaseChildListener? = null
    private var childListener: ChildEventListener? = null

    override fun setSessionIdMessage(sessionid: String) {
        this.sessionid = sessionid
    }

    override fun createSenderMessage(): UserModel {
        return UserModel(getSenderId(), getFirstnameLastname(), null, false)
    }

    /**
     * Builds the same fields as createMessageModel, only on an ImageMessageModel, where text holds
     * the uploaded image URL written by sendImageMessage.
     */
    private fun createImageMessageModel(firebaseMessageModel: FirebaseMessageModel, messageId: String): ImageMessageModel {
        val user = UserModel(firebaseMessageModel.userId, firebaseMessageModel.name, null, false)
        val date = firebaseMessageModel.timestamp.convertToDate("yyyy-MM-dd HH:mm:ss")

        val messageModel = ImageMessageModel()
        messageModel.id = messageId
        messageModel.createdAt = date
        messageModel.setUser(user)
        messageModel.text = firebaseMessageModel.message ?: ""

        return messageModel
    }

    private fun createMessageModel(firebaseMessageModel: FirebaseMessageModel, messageId: String): MessageModel {
        val user = UserModel(firebaseMessageModel.userId, firebaseMessageModel.name, null, false)
        val date = firebaseMessageModel.timestamp.convertToDate("yyyy-MM-dd HH:mm:ss")

        val messageModel = MessageModel()
        messageModel.id = messageId
        messageModel.createdAt = date
        messageModel.setUser(user)
        messageModel.text = firebaseMessageModel.message ?: ""

        return messageModel
    }

    /**
     * A type equal to EnumMessage.IMAGE.value gives an image model; any other type value gives a
     * plain MessageModel.
     */
    private fun convertToAbstractMessageModel(firebaseMessageModel: FirebaseMessageModel, messageId: String): AbstractMessage {
        return if(firebaseMessageModel.type == EnumMessage.IMAGE.value){
            createImageMessageModel(firebaseMessageModel, messageId)
        } else {
            createMessageModel(firebaseMessageModel, messageId)
        }
    }

    /**
     * Only builds the request; the caller must enqueue it, and the worker reads the "image_path"
     * and "message_id" keys. The work waits until a network connection exists.
     */
    override fun uploadImage(file: File, messageId: String): OneTimeWorkRequest? {
        Logger.d("file : $file || messageId : $messageId")

        val data = Data.Builder()
            .putString("image_path", file.toString())
            .putString("message_id", messageId)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        return OneTimeWorkRequest.Builder(UploadImageWorker::class.java)
            .setConstraints(constraints)
            .setInputData(data)
            .build()
    }

    override fun getSenderId(): String {
        return hawkUtils.getHNnumber()
    }

    override fun getFirstnameLastname(): String {
        return hawkUtils.getFirtnameLastname()
    }

    /**
     * Stamps the message with the local sender's id, name and the current time in the same pattern
     * the receiving side parses.
     */
    private fun convertToFirebaseMessageModel(message: String, type: String): FirebaseMessageModel{
        return FirebaseMessageModel().apply {
            this.userId = getSenderId()
            this.name = getFirstnameLastname()
            this.timestamp = DateTime.now().convertToString("yyyy-MM-dd HH:mm:ss")
            this.type = type
            this.message = message
        }
    }

    override fun sendMessage(message: String) {
        val firebaseMessage = convertToFirebaseMessageModel(message, EnumMessage.DEFAULT.value)
        Logger.d("sendMessage : ref = $refMessages")
        // push() makes a new child key, so a text message never overwrites an existing one.
        refMessages.push().setValue(firebaseMessage)
    }

    override fun sendImageMessage(messageId: String, url: String) {
        Logger.d("sendImageMessage : message id  = $messageId url -> $url")
        val firebaseMessage = convertToFirebaseMessageModel(url, EnumMessage.IMAGE.value)

        // Writing under the caller's id lets the listener match this child to the id waiting in
        // the queue.
        refMessages.child(messageId).setValue(firebaseMessage)
    }

    override fun pushMessageIdInQueue(messageId: String) {
        queueMessagesID.add(messageId)
    }

    /**
     * Does nothing when the queue is empty.
     */
    override fun popMessageIdInQueue() {
        if(queueMessagesID.size > 0){
            queueMessagesID.removeAt(0)
        }
    }

    override fun getMessageIdInQueue(): String? {
        return if(queueMessagesID.isNotEmpty()){
            queueMessagesID[0]
        } else {
            null
        }
    }

    /**
     * Scans the whole queue and keeps the last match, so for ["a", "b", "a"] and "a" the result is
     * 2; -1 means not found.
     */
    private fun findIndexMessageIDInQueue(messageId: String?): Int{
        var index = -1
        for((i, m) in queueMessagesID.withIndex()){
            if(m == messageId){
                index = i
            }
        }
        return index
    }

    /**
     * Both the sender id must be the local user's and the id must be queued to count as an update.
     * For example, if "m1" is queued and the local user's image arrives as "m1", the head of the
     * queue is dropped and onChildChange fires. A message from another user with the same id is
     * still cached and added.
     */
    override fun controlCacheMessages(message: AbstractMessage) {
        val index = findIndexMessageIDInQueue(message.id)
        if(getSenderId() == message.user.id && index != -1){
            popMessageIdInQueue()
            callback?.onChildChange(message)
        } else {
            cacheMessages.add(message)
            callback?.onChildAdded(message)
        }
    }

    private fun firebaseChildEventListener(): ChildEventListener {
        return object : ChildEventListener {

            private fun isNotBank(p0: DataSnapshot): Boolean {
                return if(p0.exists() && p0.hasChildren()){
                    true
                } else {
                    true
                }
            }

            /**
             * A null value or key makes the !! throw; the exception is logged and null returned,
             * so onChildAdded skips that child.
             */
            private fun convertToMessageModel(p0: DataSnapshot): AbstractMessage?{
                return try {
                    val firebaseMessageModel = p0.getValue(FirebaseMessageModel::class.java)!!
                    val messageId = p0.key!!
                    convertToAbstractMessageModel(firebaseMessageModel, messageId)
                } catch (e: Exception) {
                    Logger.e(e.message.toString())
                    null
                }
            }
            override fun onChildAdded(p0: DataSnapshot, prevName: String?) {
                if(isNotBank(p0)){
                    val message = convertToMessageModel(p0)
                    if(message != null) {
                        controlCacheMessages(message)
                    }
                }
            }

            /**
             * Edits, removals, moves and cancellation are ignored, so only added children reach
             * the callback.
             */
            override fun onChildChanged(p0: DataSnapshot, prevName: String?) {}

            override fun onChildRemoved(p0: DataSnapshot) {}

            override fun onChildMoved(p0: DataSnapshot, preName: String?) {}

            override fun onCancelled(p0: DatabaseError) {}
        }
    }

    override fun addFirebaseChildlistener(callback: MessageRepository.OnFirebaseChildListener) {
        this.callback = callback
        // Timestamps are zero-padded "yyyy-MM-dd HH:mm:ss" strings, so string order is
        // chronological: "08:59:59" sorts before "09:00:00". Existing children are also delivered
        // through onChildAdded, so history passes through controlCacheMessages. Each call replaces
        // the previous listener.
        childListener?.let { refMessages.orderByChild(TIME_STAMP).removeEventListener(it) }
        // A new listener object is kept so the next registration can remove exactly this one.
        childListener = firebaseChildEventListener()
        refMessages.orderByChild(TIME_STAMP)
                .addChildEventListener(
                        childListener!!
                )
    }

    companion object{
        /**
         * Child key the listener orders by; it must match the field name the message model stores
         * its timestamp under.
         */
        const val TIME_STAMP = "timestamp"
    }
}
