/*
 * Ties the chat view to MessageRepository. subscribeMessage registers this presenter as the
 * repository's child listener, so added and changed messages flow straight to the view, and text
 * goes out through the repository in one call. A photo takes a longer path: a permission check,
 * then the camera or gallery, then an immediate local bubble under a queued id. A WorkManager
 * upload follows, which the view observes. sendImageMessage finishes with the uploaded path, or
 * pops the queued id if the upload fails.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import android.content.Intent
import android.content.pm.PackageManager
import androidx.work.WorkInfo
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.valrorel.caldazo_plus.ui.videocall.message.model.ImageMessageModel
import com.valrorel.caldazo_plus.utils.BrowseFileUtils
import com.valrorel.caldazo_plus.utils.ImageUtils
import com.valrorel.caldazo_plus.utils.PermissionUtils
import com.valrorel.caldazo_plus.utils.PermissionUtils.Companion.EnumPermissions
import java.util.UUID
import javax.inject.Inject

class MessagePresenter @Inject constructor(private val view: MessageContract.View,
                                           private val repository: MessageRepository,
                                           private val permissionUtil: PermissionUtils,
                                           private val browseFileUtils: BrowseFileUtils,
                                           private val imageUtils: ImageUtils) : MessageContract.Presenter, MessageRepository.OnFirebaseChildListener {

    override fun start() {
    }

    override fun stop() {
    }

    override fun destroy() {
    }

    /**
     * The chat of the call is kept under its OpenTok session id.
     */
    override fun subscribeMessage() {
        repository.setSessionIdMessage(view.sessionId)
        repository.addFirebaseChildlistener(this)
    }

    /**
     * The repository calls back for each message added or changed in the chat; both kinds are
     * passed to the view as they are.
     */
    override fun onChildAdded(message: AbstractMessage) {
        view.addMessages(message)
    }

    override fun onChildChange(message: AbstractMessage) {
        view.updateMessage(message)
    }

    override fun getSenderID(): String = repository.getSenderId()

    override fun sendMessage(message: String) {
        repository.sendMessage(message)
    }

    override fun showDialogSelectPhoto() {
        view.showDialogSelectPhoto()
    }

    override fun requestCheckPermissions(item: String, position: Int) {
        // Position 1 asks for the camera; every other position, such as the gallery at 0, asks for
        // storage.
        val permission = if (position == SELECT_CAMERA) EnumPermissions.Camera else EnumPermissions.Storage
        // If the permission is already granted, the camera or gallery opens at once; otherwise the
        // view asks for it.
        if (permissionUtil.checkRequestPermissionGranted(permission.permission)) {
            openFunctions(permission.permission)
        } else {
            view.requestingPermissions(permission)
        }
    }

    override fun checkResultPermission(permissions: Array<out String>, grantResults: IntArray): Boolean {
        // An empty result counts as denied, and so does a single denial among several permissions.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }

    override fun openFunctions(permissions: Array<out String>) {
        when {
            // The match is by array content, so a permission array equal to neither enum set opens
            // nothing.
            permissions.contentEquals(EnumPermissions.Camera.permission) -> view.openCamera(EnumPermissions.Camera.requestCode)
            permissions.contentEquals(EnumPermissions.Storage.permission) -> view.openExternalStore(EnumPermissions.Storage.requestCode)
        }
    }

    /**
     * The photo shows at once with a progress, under a new id kept in the queue until the upload's
     * message comes back from the database under that id.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The camera's photo is the file browseFileUtils holds, while the gallery's Uri is turned
        // into a file by imageUtils. An unknown request code, a missing Uri or a null file ends
        // here with nothing shown.
        val file = when (requestCode) {
            EnumPermissions.Camera.requestCode -> browseFileUtils.getCurrentPhoto()
            EnumPermissions.Storage.requestCode -> data?.data?.let { imageUtils.createFileFromUri(it) }
            else -> null
        } ?: return

        // A random UUID gives each photo its own id, even when two are picked in quick succession.
        val messageId = UUID.randomUUID().toString()
        repository.pushMessageIdInQueue(messageId)
        view.addMessages(ImageMessageModel().apply {
            setId(messageId)
            setUser(repository.createSenderMessage())
            // The local file path is used as the text, and LOCAL marks the bubble so it can show
            // before any uploaded path exists.
            setText(file.toString())
            localImage = ImageMessageModel.ImageLocal.LOCAL
        })
        // A null work request means nothing is handed to the view to observe.
        repository.uploadImage(file, messageId)?.let { view.observeWorkManager(it) }
    }

    override fun sendImageMessage(workInfo: WorkInfo?) {
        // Only the final states act here; a null WorkInfo and all the others, such as ENQUEUED or
        // RUNNING, are ignored. This lets the view pass in every update.
        when (workInfo?.state) {
            WorkInfo.State.SUCCEEDED -> {
                // The worker's output brings back the message id given at upload and the image
                // path. A missing id or a blank path sends nothing.
                val messageId = workInfo.outputData.getString(MessageFragment.PARAM_MESSAGE_ID)
                val url = workInfo.outputData.getString(MessageFragment.PARAM_IMAGE_PATH)
                if (messageId != null && !url.isNullOrBlank()) repository.sendImageMessage(messageId, url)
            }
            // popMessageIdInQueue takes no id, so which queued id a failure removes depends on the
            // repository.
            WorkInfo.State.FAILED -> repository.popMessageIdInQueue()
            else -> Unit
        }
    }

    override fun onMessageClick(message: AbstractMessage) {
        // Only image messages open the photo viewer; tapping any other message does nothing.
        if (message is ImageMessageModel) view.showDialogPhotoView(message.getImageUrl())
    }

    companion object {
        // DialogSelectPhoto lists the gallery first, then the camera
        const val SELECT_CAMERA = 1
    }
}
