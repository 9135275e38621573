/*
 * Base for chat screens during a video call, taking selection and paging callbacks from a chatkit
 * MessagesListAdapter. Once attached to a host that implements VideoCallListener, the session id
 * and the OpenTok publisher, subscriber and session properties all read from and write to that
 * host. Subclasses therefore share one set of call objects with the host activity instead of
 * keeping their own.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import android.content.Context

import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.videocall.VideoCallListener
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Subscriber
import com.orhanobut.logger.Logger
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessagesListAdapter

import java.util.Date

abstract class AbstarctMessageFragment : AbstractFragment(), MessagesListAdapter.SelectionListener, MessagesListAdapter.OnLoadMoreListener {

    protected var messagesAdapter: MessagesListAdapter<AbstractMessage>? = null
    protected var imageLoader: ImageLoader? = null
    /**
     * Set in onAttach only when the host implements VideoCallListener; while it is null, the proxy
     * getters return null and their setters do nothing.
     */
    protected var videoCallDelegate: VideoCallListener? = null
    private var selectionCount: Int = 0
    private var lastLoadedDate: Date? = null
    /**
     * Falls back to an empty string when there is no delegate, no transaction model or no session
     * id.
     */
    open val sessionId: String
        get() {
            return videoCallDelegate?.transactionModel?.openTokSessionId ?: ""
        }

    /**
     * Holds no value itself: reads and writes go to the delegate, so the host and this fragment
     * see the same Publisher; mSubscriber and mSession work the same way.
     */
    protected var mPublisher: Publisher?
        get() = videoCallDelegate?.mPublisher
        set(value) {
            videoCallDelegate?.mPublisher = value
        }

    protected var mSubscriber: Subscriber?
        get() = videoCallDelegate?.mSubscriber
        set(value) {
            videoCallDelegate?.mSubscriber = value
        }

    protected var mSession: Session?
        get() = videoCallDelegate?.mSession
        set(value) {
            videoCallDelegate?.mSession = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VideoCallListener) videoCallDelegate = context
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only logs the requested page and item count; no messages are fetched here.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        Logger.e("TAG", "onLoadMore: " + page + " " + totalItemsCount)
    }

    /**
     * Keeps the latest count of selected messages reported by the adapter.
     */
    override fun onSelectionChanged(count: Int) {
        selectionCount = count
    }

    protected fun loadMessages() {}

    companion object {
        const val TOTAL_MESSAGES_COUNT = 100
    }
}
