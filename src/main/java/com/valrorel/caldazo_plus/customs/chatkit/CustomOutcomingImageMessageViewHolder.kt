/*
 * Binds an outgoing chat image message. After the library fills the bubble, it shows or hides the
 * progress spinner depending on where the image is stored, and puts the message status in front of
 * the time label.
 */
package com.valrorel.caldazo_plus.customs.chatkit

import android.util.Pair
import android.view.View
import android.widget.ProgressBar
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.videocall.message.model.ImageMessageModel
import com.stfalcon.chatkit.messages.MessageHolders
import java.util.Objects

class CustomOutcomingImageMessageViewHolder @JvmOverloads constructor(itemView: View, payload: Objects? = null) : MessageHolders.OutcomingImageMessageViewHolder<ImageMessageModel>(itemView, payload) {
    private fun showProgress() {
        itemView.findViewById<ProgressBar>(R.id.messageProgress).visibility = View.VISIBLE
    }

    private fun hideProgress() {
        itemView.findViewById<ProgressBar>(R.id.messageProgress).visibility = View.GONE
    }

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
        // This must run after super.onBind, which has already set the time label; a status "read"
        // with time "10:30" gives "read 10:30".
        this.time.text = "${message.status} ${this.time.text}"
    }

    /**
     * The image loader receives the same pair, 100 and 100, for every message.
     */
    override fun getPayloadForImageLoader(message: ImageMessageModel): Any? {
        return Pair(100, 100)
    }
}
