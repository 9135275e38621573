/*
 * Connects the in-call chat screen with its presenter. The view shows and updates messages, offers
 * the photo picker, opens the camera or gallery, asks for permissions and watches upload work. The
 * presenter follows the chat, sends text and images, and routes permission and activity results.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import android.content.Intent
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.valrorel.caldazo_plus.utils.PermissionUtils

class MessageContract {

    interface View : BaseView {
        /**
         * subscribeMessage reads this value to choose which chat the repository follows.
         */
        val sessionId: String
        fun requestingPermissions(permission: PermissionUtils.Companion.EnumPermissions)
        fun addMessages(item: AbstractMessage)
        fun appendMessage(item: AbstractMessage)
        fun updateMessage(item: AbstractMessage)
        fun showDialogSelectPhoto()
        fun openCamera(requestCode: Int)
        fun openExternalStore(requestCode: Int)
        fun observeWorkManager(request: OneTimeWorkRequest)
        fun showDialogPhotoView(imageUrl: String)
    }

    interface Presenter : BasePresenter {
        fun subscribeMessage()
        fun getSenderID(): String
        fun sendMessage(message: String)
        fun showDialogSelectPhoto()
        fun requestCheckPermissions(item: String, position: Int)
        /**
         * Returns true only when at least one result came back and every result is granted.
         */
        fun checkResultPermission(permissions: Array<out String>, grantResults: IntArray): Boolean
        fun openFunctions(permissions: Array<out String>)
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun sendImageMessage(workInfo: WorkInfo?)
        fun onMessageClick(message: AbstractMessage)
    }
}
