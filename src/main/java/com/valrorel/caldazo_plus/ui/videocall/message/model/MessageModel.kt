/*
 * The plain text chat message: an AbstractMessage that, unlike ImageMessageModel, carries no
 * image.
 */
package com.valrorel.caldazo_plus.ui.videocall.message.model

class MessageModel : AbstractMessage()
