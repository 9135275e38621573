package com.valrorel.caldazo_plus.ui.videocall.message.model

/**
 * A chat message as stored in the database; the no-arg constructor lets the database build it.
 * The message of an image is its URL; timestamp is "yyyy-MM-dd HH:mm:ss".
 */
class FirebaseMessageModel {
    var userId: String = ""
    var name: String = ""
    var timestamp: String = ""
    var type: String = ""
    var message: String? = null
}
