package com.valrorel.caldazo_plus.ui.videocall.message.model

/**
 * The type of a chat message as stored in the database.
 */
enum class EnumMessage(val value: String) {
    DEFAULT("default"),
    IMAGE("image")
}
