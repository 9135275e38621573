package com.valrorel.caldazo_plus.ui.videocall.message.model

import com.stfalcon.chatkit.commons.models.IUser

/**
 * The sender of a chat message: the HN as id and the patient's name.
 */
class UserModel(private val id: String, val name: String, val avatar: String?, val online: Boolean) : IUser {
    override fun getId(): String = id
}
