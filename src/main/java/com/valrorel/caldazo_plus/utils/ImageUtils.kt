package com.valrorel.caldazo_plus.utils

import android.content.Context
import android.net.Uri
import java.io.File
import javax.inject.Inject

/**
 * Image helper of the chat.
 */
class ImageUtils @Inject constructor(private val context: Context) {

    /** A copy of a picked image in the app's cache, under a new name, for the upload to read. */
    fun createFileFromUri(uri: Uri): File? {
        val input = context.contentResolver.openInputStream(uri) ?: return null
        val file = File(context.cacheDir, "${BrowseFileUtils.CHAT_IMAGE_PREFIX}${System.currentTimeMillis()}${BrowseFileUtils.CHAT_IMAGE_POSTFIX}")
        input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
        return file
    }
}
