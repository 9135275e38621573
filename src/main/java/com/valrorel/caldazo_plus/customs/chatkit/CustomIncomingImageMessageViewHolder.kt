/*
 * Displays an incoming chat image message with a progress spinner whose visibility follows where
 * the image is stored. On each bind the library fills the bubble first, and then the spinner is
 * set.
 */
package com.valrorel.caldazo_plus.customs.chatkit

import android.view.View
import android.widget.ProgressBar
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.videocall.message.model.ImageMessageModel
import com.stfalcon.chatkit.messages.MessageHolders
import java.util.Objects

class CustomIncomingImageMessageViewHolder @JvmOverloads constructor(itemView: View, payload: Objects? = null) : MessageHolders.IncomingImageMessageViewHolder<ImageMessageModel>(itemView, payload) {
    private fun showProgress() {
        itemView.findViewById<ProgressBar>(R.id.messageProgress).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        itemView.findViewById<ProgressBar>(R.id.messageProgress).visibility = View.GONE
    }

    /**
     * The spinner is hidden only when localImage is FIREBASE; every other value shows it.
     */
    private fun displayProgress(message: ImageMessageModel) {
        if(message.localImage == ImageMessageModel.ImageLocal.FIREBASE) {
            hideProgress()
        } else {
            showProgress()
        }
    }

    override fun onBind(message: ImageMessageModel) {
        super.onBind(message)
        this.displayProgress(message)
    }
}
