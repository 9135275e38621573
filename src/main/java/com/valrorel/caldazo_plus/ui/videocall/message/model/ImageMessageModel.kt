package com.valrorel.caldazo_plus.ui.videocall.message.model

import com.stfalcon.chatkit.commons.models.MessageContentType

/**
 * A photo in the chat; its text is the image's URL, or its file while it is still uploading
 * (LOCAL).
 */
class ImageMessageModel : AbstractMessage(), MessageContentType.Image {

    var localImage: ImageLocal = ImageLocal.FIREBASE

    override fun getImageUrl(): String = getText()

    enum class ImageLocal {
        LOCAL,
        FIREBASE
    }
}
