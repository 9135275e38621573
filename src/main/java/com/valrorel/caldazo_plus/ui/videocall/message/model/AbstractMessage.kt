/*
 * Carries a chat message's id, author, timestamp and text for ChatKit's IMessage, filled by
 * setters after construction rather than through a constructor.
 */
package com.valrorel.caldazo_plus.ui.videocall.message.model

import com.stfalcon.chatkit.commons.models.IMessage
import com.stfalcon.chatkit.commons.models.IUser
import java.util.Date

abstract class AbstractMessage : IMessage {

    /**
     * Reading id or user through its getter before setId or setUser has been called throws,
     * because both are lateinit.
     */
    private lateinit var id: String
    private var createdAt: Date? = null
    private lateinit var user: UserModel
    private var text: String? = null

    /**
     * An unset timestamp yields the current time, so repeated calls can return different dates.
     */
    override fun getCreatedAt(): Date {
        return createdAt ?: Date()
    }

    override fun getId(): String {
        return this.id
    }

    override fun getUser(): IUser {
        return this.user
    }

    fun setId(id: String) {
        this.id = id
    }

    fun setUser(user: UserModel) {
        this.user = user
    }

    fun setCreatedAt(createdAt: Date) {
        this.createdAt = createdAt
    }

    override fun getText(): String {
        return text ?: ""
    }

    fun setText(text: String) {
        this.text = text
    }

    val status: String
        get() = "Sent"
}
