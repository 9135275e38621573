/*
 * Runs the in-call screen of a video consultation on the OpenTok SDK: it connects a session from
 * the host activity's transaction, subscribes to the first remote stream, publishes the local
 * camera and renders both into two containers. The session, publisher and subscriber are read and
 * written through the host VideoCallListener, so they stay null until onAttach finds such a host.
 * Control starts in setupView, where the presenter starts, the chat panel is built and the
 * permission check may call setupOpenTok; SessionListener then drives subscribing and publishing.
 * Subscriber stats feed checkVideoStats, which reports bandwidth to the presenter. The presenter's
 * status polling is stopped in onPause and restarted in onResume, and the quality counters live in
 * the companion, so every instance shares them.
 */
package com.valrorel.caldazo_plus.ui.videocall.calling.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.opengl.GLSurfaceView
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.mancj.slideup.SlideUp
import com.mancj.slideup.SlideUpBuilder
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.valrorel.caldazo_plus.customs.dialog.UltimateCricleButton
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.customs.networksignal.WidgetNetworkSignal
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload
import com.valrorel.caldazo_plus.ui.videocall.VideoCallListener
import com.valrorel.caldazo_plus.ui.videocall.message.MessageFragment
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorResponseModel
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.valrorel.caldazo_plus.ui.videocall.waiting.WaitingFragment
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.PermissionUtils
import com.opentok.android.BaseVideoRenderer
import com.opentok.android.OpentokError
import com.opentok.android.Publisher
import com.opentok.android.PublisherKit
import com.opentok.android.Session
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.SubscriberKit
import com.orhanobut.logger.Logger
import com.squareup.otto.Bus
import javax.inject.Inject

/**
 * Subclasses supply the presenter. This class is the view side of the contract, and it also
 * handles the bottom-bar clicks and the dialog-alert button.
 */
abstract class AbstractCallingFragment<P : BaseCallingContract.Presenter> : AbstractFragment()
    , View.OnClickListener, DialogAlert.OnClickDialogAlertListener, BaseCallingContract.View {

    @Inject
    lateinit var hawkUtils: HawkUtils

    @Inject
    lateinit var permissionUtils: PermissionUtils

    @Inject
    lateinit var mRemoteConfig: RemoteConfig

    @Inject
    lateinit var bus: Bus

    /**
     * Lazy because requireContext only works once the fragment is attached; both strings are used
     * only to rewrite library error messages in the two onError handlers.
     */
    private val mOpentokstr: String by lazy { requireContext().getString(R.string.opentok) }
    private val mVirtualHospitalstr: String by lazy { requireContext().getString(R.string.virtualhospital) }

    /**
     * Assigned only in onAttach, and only when the host implements VideoCallListener; otherwise
     * every delegating property below reads null and ignores writes.
     */
    private var videoCallListener: VideoCallListener? = null

    private var mSessionListener: SessionListener? = null
    private var mPublisherListener: PublisherListener? = null
    /**
     * True from onPause until the next onResume, telling onResume to restart the polling that
     * presenter.disposable stopped.
     */
    private var disposedOnPause = false
    private var mSubscriberListener: SubscriberListener? = null
    /**
     * Remote streams in arrival order; the first is subscribed, and when the subscribed one drops,
     * the head of the list is subscribed next. Created in setupView, and the session listeners
     * dereference it with !!, so setupView must run before any session connects.
     */
    private var mStreams: MutableList<Stream>? = null
    /**
     * Never assigned in this class, so it stays false: remote streams go to the subscriber and the
     * publisher's own stream is ignored.
     */
    private var SUBSCRIBE_TO_SELF = false

    /**
     * Built in initializationSlideMessage during setupView; calling slideUPMessage earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var slideupMessage : SlideUp

    //room and HN
    private var HNnumber: String = ""

    /**
     * Set by startConnectDoctorResult; its payload identifier is what endConnectDoctor and content
     * polling use, so it stays null until a doctor connection has started.
     */
    private var doctorResponse: DoctorResponseModel? = null
    private var isDeviceConnect: Boolean = false;

    abstract val presenter: P

    // layout views
    private val utl_view_bottom_calling_message: UltimateCricleButton
        get() = view?.findViewById<UltimateCricleButton>(R.id.utl_view_bottom_calling_message) as UltimateCricleButton

    /**
     * Like every view getter here, this looks the view up on each access, and casting a null
     * lookup to a non-null type throws, so these may only be read while the fragment's view
     * exists.
     */
    private val utl_view_bottom_calling_hangup: UltimateCricleButton
        get() = view?.findViewById<UltimateCricleButton>(R.id.utl_view_bottom_calling_hangup) as UltimateCricleButton

    private val utl_view_bottom_calling_mute: UltimateCricleButton
        get() = view?.findViewById<UltimateCricleButton>(R.id.utl_view_bottom_calling_mute) as UltimateCricleButton

    private val tv_consultation_add_remain: TextView
        get() = view?.findViewById<TextView>(R.id.tv_consultation_add_remain) as TextView

    private val tv_consultation_timer: TextView
        get() = view?.findViewById<TextView>(R.id.tv_consultation_timer) as TextView

    private val tv_view_bottom_calling_message: TextView
        get() = view?.findViewById<TextView>(R.id.tv_view_bottom_calling_message) as TextView

    private val img_connect: ImageView
        get() = view?.findViewById<ImageView>(R.id.img_connect) as ImageView

    private val img_massage: ImageView
        get() = view?.findViewById<ImageView>(R.id.img_massage) as ImageView

    private val mv_video_loading: ImageView
        get() = view?.findViewById<ImageView>(R.id.mv_video_loading) as ImageView

    private val mPublisherViewContainer: FrameLayout
        get() = view?.findViewById<FrameLayout>(R.id.mPublisherViewContainer) as FrameLayout

    private val mSubscriberViewContainer: FrameLayout
        get() = view?.findViewById<FrameLayout>(R.id.mSubscriberViewContainer) as FrameLayout

    private val slideupMessageView: FrameLayout
        get() = view?.findViewById<FrameLayout>(R.id.slideupMessageView) as FrameLayout

    private val dim: FrameLayout
        get() = view?.findViewById<FrameLayout>(R.id.dim) as FrameLayout

    /**
     * Nullable, unlike the other getters, so a missing view gives null instead of throwing; it is
     * the view the chat panel can be dragged from.
     */
    private val rootViewVideoCall: View?
        get() = view?.findViewById<View>(R.id.rootViewVideoCall)

    private val wd_network_signal: WidgetNetworkSignal
        get() = view?.findViewById<WidgetNetworkSignal>(R.id.wd_network_signal) as WidgetNetworkSignal

    /**
     * The call objects are stored on the host, not on this fragment; with no host the getter
     * returns null and the setter does nothing.
     */
    protected var mPublisher: Publisher?
        get() = videoCallListener?.mPublisher
        set(value) {
            videoCallListener?.mPublisher = value
        }

    protected var mSubscriber: Subscriber?
        get() = videoCallListener?.mSubscriber
        set(value) {
            videoCallListener?.mSubscriber = value
        }

    protected var mSession: Session?
        get() = videoCallListener?.mSession
        set(value) {
            videoCallListener?.mSession = value
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement VideoCallListener leaves videoCallListener null, and
        // setupOpenTok then does nothing.
        if (context is VideoCallListener) {
            videoCallListener = context
        }
    }

    /**
     * Reads the HN from stored preferences and starts status polling before wiring clicks; every
     * click is routed through onClick(View).
     */
    override fun setupListener() {
        HNnumber = hawkUtils.getHNnumber()
        presenter.poolingStatus(HNnumber)
        utl_view_bottom_calling_message.setOnClickListener(this)
        utl_view_bottom_calling_hangup.setOnClickListener(this)
        utl_view_bottom_calling_mute.setOnClickListener(this)
        tv_consultation_add_remain.setOnClickListener(this)
        img_connect.setOnClickListener(this)
        img_massage.setOnClickListener(this)
    }

    override fun checkPermissionCameraAudio(): Boolean {
        return permissionUtils.checkRequestPermissionGranted(PermissionUtils.permissionCameraAndAudio)
    }


    override fun onResume() {
        super.onResume()
        // Resumes the session and re-adds the subscriber view that onPause removed.
        mSession?.let {
            it.onResume()
            reloadInterface()
        }
        // Only restarts polling after a pause; content polling restarts only while a doctor
        // connection is open, which the selected message button marks.
        if (disposedOnPause) {
            disposedOnPause = false
            presenter.poolingStatus(hawkUtils.getHNnumber())
            if (utl_view_bottom_calling_message.isSelected) presenter.poolingContentStatus(doctorResponse?.payload?.identifier)
        }
        Logger.e("onResume calling")
    }

    override fun getTransactionModel(): TransactionModel? = videoCallListener?.transactionModel

    override fun onPause() {
        super.onPause()
        mSession?.let {
            it.onPause()
            // Detaching the view here lets reloadInterface add it back cleanly on resume.
            if (mSubscriber != null) {
                mSubscriberViewContainer.removeView(mSubscriber?.view)
            }
        }
        // Stops the presenter's polling subscriptions while the screen is not visible; onResume
        // starts them again.
        presenter.disposable()
        disposedOnPause = true
        Logger.e("onPause calling")
    }

    /**
     * Re-attaches the existing subscriber's view; with no subscriber nothing happens.
     */
    fun reloadInterface() {
        Logger.e("reloadInterface calling")
        if (mSubscriber != null) {
            attachSubscriberView(mSubscriber!!)
        }
    }

    override fun onDestroy() {
        // Tears down the call before the presenter's subscriptions are disposed, and calls super
        // last.
        tokboxDisconnected()
        presenter.disposable()
        super.onDestroy()
        Logger.e("onDestroy calling")
    }

    override fun requestPermissionCamereaAudio() {
        val p = PermissionUtils.Companion.EnumPermissions.CameraAudio
        permissionUtils.requestPermissionForFragment(this, p.permission, p.requestCode)
    }

    /**
     * Connects at once when both permissions are held; otherwise the request's result reaches
     * onRequestPermissionsResult, which passes it on to the presenter.
     */
    open fun checkCameraAndAudioPermission() {
        val isGranted = checkPermissionCameraAudio()

        if (isGranted) {
            setupOpenTok()
        } else {
            requestPermissionCamereaAudio()

        }
    }

    /**
     * Hides the remote video and the whole local preview container together.
     */
    override fun hideSubscriberView() {
        mSubscriber?.view?.visibility = View.INVISIBLE
        mPublisherViewContainer.visibility = View.INVISIBLE
    }

    override fun showSubscriberView() {
        mSubscriber?.view?.visibility = View.VISIBLE
        mPublisherViewContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        videoCallListener?.hideWaiting()
        mv_video_loading.visibility = View.GONE
    }

    override fun showLoading() {
        (mPublisher?.view as GLSurfaceView?)?.setZOrderOnTop(false)
        videoCallListener?.openWaiting()
        mv_video_loading.visibility = View.VISIBLE
    }

    /**
     * Failures during teardown are only logged, and clearSession runs either way, so the
     * references are null afterwards even if disconnect or destroy throws.
     */
    fun tokboxDisconnected() {
        try {
            mSession?.disconnect()
            mPublisher?.destroy()
            mSubscriber?.destroy()

        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
        clearSession()
    }

    private fun initializationSlideMessage() {
        // Fades the dim layer as the chat panel slides, with alpha = 1 - percent/100. Example:
        // percent 85 gives alpha 0.15, so the preview container and the preview are visible;
        // percent 81 gives 0.19, which hides the container but leaves the preview view visible;
        // percent 50 gives 0.5 and hides both.
        slideupMessage = SlideUpBuilder(slideupMessageView)
            .withListeners(object : SlideUp.Listener.Events {
                override fun onSlide(percent: Float) {
                    val alpha = 1 - (percent / 100)
                    dim.alpha = alpha
                    if(alpha < 0.18f) {
                        mPublisherViewContainer.visibility = View.VISIBLE
                    } else {
                        mPublisherViewContainer.visibility = View.INVISIBLE
                    }
                    if(alpha > 0.2f) {
                        mPublisher?.view?.visibility = View.INVISIBLE
                    } else {
                        mPublisher?.view?.visibility = View.VISIBLE
                    }
                }

                override fun onVisibilityChanged(visibility: Int) {
                    // Hides the keyboard whenever the panel leaves the visible state.
                    if (visibility == View.VISIBLE) {
                        slideupMessage.setHideKeyboardWhenDisplayed(true)
                    } else {
                        hideSoftKeyboard()
                    }
                }
            })
            .withLoggingEnabled(true)
            .withStartState(SlideUp.State.HIDDEN)
            .withStartGravity(Gravity.BOTTOM)
            .withSlideFromOtherView(rootViewVideoCall)
            .withGesturesEnabled(true)
            .build()
    }

    /**
     * Replace rather than add, so running this again does not stack a second chat fragment in the
     * panel.
     */
    private fun initializationChatFragment() {
        childFragmentManager.beginTransaction()
            .replace(slideupMessageView.id, MessageFragment.newInstance())
            .commit()
    }

    /**
     * The loading overlay stays until the first remote video data arrives in onVideoDataReceived.
     */
    override fun initialization() {
        initializationChatFragment()
        showLoading()
    }

    /**
     * Order matters: the stream list must exist before a session can deliver streams, and the
     * slide panel before any click, while the permission check comes last because it may connect
     * at once.
     */
    override fun setupView() {
        presenter.start()
        mStreams = ArrayList()
        initializationSlideMessage()
        checkCameraAndAudioPermission()
    }

    /**
     * Does nothing when the host has no transaction. It connects only when no session exists yet
     * and the API key, session id and token are all non-blank; in every other case, an existing
     * session included, it shows an error alert of type 0, whose button finishes the activity.
     */
    override fun setupOpenTok() {
        videoCallListener?.transactionModel?.let { transaction ->
            if (mSession == null && mRemoteConfig.getTokboxAPI().isNotBlank()
                && transaction.openTokSessionId.isNotBlank() && transaction.openTokToken
                    .isNotBlank()
            ) {

                /*******  Init Session ************/

                /**
                 * Set session listener
                 * */
                mSessionListener = SessionListener()
                // The stats counters are shared statics, so they are zeroed before each new
                // session to measure from a fresh baseline.
                resetQualityStats()

                mSession = Session.Builder(
                    requireContext(),
                    mRemoteConfig.getTokboxAPI(),
                    transaction.openTokSessionId
                ).build()

                // The listener is attached before connect so no callback is missed; the same
                // object also receives reconnection events.
                mSession?.let {
                    it.setSessionListener(mSessionListener)
                    it.setReconnectionListener(mSessionListener)
                    it.connect(transaction.openTokToken)
                }
            } else {
                showAlertErrorMessage(
                    "Error",
                    "Virual Hospital can't connect to server. Please try again",
                    alertType = 0
                )
            }
        }
    }

    /**
     * Requires initializationSlideMessage to have run.
     */
    open fun slideUPMessage() {
        slideupMessage.show()
    }

    /**
     * Nulls the host-held call objects through the delegates; the stream list is emptied but kept,
     * so later stream callbacks can still add to it.
     */
    fun clearSession() {
        mSession = null
        mPublisher = null
        mStreams?.clear()
        mSubscriber = null
    }

    //for override
    open fun goToWaitingScreen() {
        // The presenter is told to hide the subscriber view before the waiting screen replaces
        // this fragment.
        presenter.hideSubscriberView()
        fragmentNavigation?.replaceFragment(WaitingFragment.newInstance() as AbstractFragment, false)
    }

    /**
     * Disconnects before finishing, so the session is closed even though the activity is going
     * away.
     */
    override fun goToHangup() {
        tokboxDisconnected()
        requireActivity().finish()
    }

    override fun updateViewConsultationTime(value: String) {
        tv_consultation_timer.text = value
    }

    open fun openMic() {
        mPublisher?.publishAudio = true
    }

    open fun closeMic() {
        mPublisher?.publishAudio = false
    }

    /**
     * Creates the subscriber, stores it on the host and subscribes; one SubscriberListener serves
     * both video and stream events. Any exception here ends the call through goToHangup.
     */
    private fun subscribeToStream(stream: Stream) {
        try {
            mSubscriberListener = SubscriberListener()
            mSubscriber = Subscriber.Builder(requireContext(), stream).build()
            mSubscriber?.setVideoListener(mSubscriberListener)
            mSubscriber?.setStreamListener(mSubscriberListener)
            mSession?.subscribe(mSubscriber)

            //add listener
            mSubscriber?.let { subscriber ->
                subscriber.setVideoStatsListener(SubscriberKit.VideoStatsListener { subscriberKit, stats ->
                    if (mStartTestTime == 0L) {
                        // Records, in epoch seconds, the time of the first video-stats callback;
                        // resetQualityStats zeroes it for each new session.
                        mStartTestTime = System.currentTimeMillis() / 1000
                    }
                    checkVideoStats(stats)
                })

                subscriber.setAudioStatsListener(SubscriberKit.AudioStatsListener { subscriberKit, stats ->
                    checkAudioStats(stats)
                })
            }
        } catch (e: Exception) {
            goToHangup()
        }
    }

    /**
     * The stream always leaves the list, but only a drop of the subscribed stream removes its view
     * and fails over to the list's head. Example: list [A, B] with A subscribed; A drops, the list
     * becomes [B], and B is subscribed. If B dropped instead, it would only be removed.
     */
    private fun unsubscribeFromStream(stream: Stream) {
        try {
            mStreams?.remove(stream)
            if (mSubscriber?.stream == stream) {
                mSubscriberViewContainer.removeView(mSubscriber!!.view)
                mSubscriber = null
                if (!mStreams!!.isEmpty()) {
                    subscribeToStream(mStreams!![0])
                }
            }
        } catch (e: Exception) {
            goToHangup()
        }
    }

    private fun attachSubscriberView(subscriber: Subscriber) {
        val m = subscriber.view
        // Removing first lets this run repeatedly, from onResume and every onVideoDataReceived,
        // without adding the same child twice, which addView rejects.
        mSubscriberViewContainer.removeView(m)
        mSubscriberViewContainer.addView(m)
        subscriber.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )
    }

    /**
     * Scales the local preview to fill its container and puts its GL surface on top so it shows
     * over the remote video; showLoading turns that back off.
     */
    private fun attachPublisherView(publisher: Publisher) {
        mPublisher?.setStyle(
            BaseVideoRenderer.STYLE_VIDEO_SCALE,
            BaseVideoRenderer.STYLE_VIDEO_FILL
        )
        mPublisherViewContainer.addView(mPublisher!!.view)

        (mPublisher?.view as GLSurfaceView).setZOrderOnTop(true)
    }

    /**
     * Toggles whether local audio is sent; before a publisher exists nothing happens.
     */
    open fun goToMute() {
        mPublisher?.let {
            if (it.publishAudio) {
                closeMic()
            } else {
                openMic()
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // Toggles the doctor connection: a selected button ends it as "PATIENT" with the
            // stored identifier (only logged if none is stored), and an unselected one starts it
            // with a freshly read HN. The outcome comes back through startConnectDoctorResult or
            // endConnectDoctorResult.
            utl_view_bottom_calling_message.id -> {

                HNnumber = hawkUtils.getHNnumber()
                if (utl_view_bottom_calling_message.isSelected) {
                    doctorResponse?.payload?.let { payload ->
                        presenter.endConnectDoctor(
                            "PATIENT",
                            payload.identifier
                        )
                    } ?: Log.d("Error : ", "payload is null!.")
                } else {
                    presenter.startConnectDoctor(HNnumber)
                }

            }

            utl_view_bottom_calling_hangup.id -> {
                goToHangup()
            }

            utl_view_bottom_calling_mute.id -> {
                goToMute()
            }

            tv_consultation_add_remain.id -> {
                videoCallListener?.addExtendTime()
            }

            // Opens device pairing only while the icon is unselected, meaning polling did not
            // report the device online; the extras use the same keys as INTENT_HN and
            // INTENT_VIDEO, and the result returns to onActivityResult under REQUEST_CODE.
            img_connect.id -> {
                if (!img_connect.isSelected) {
                    HNnumber = hawkUtils.getHNnumber()
                    val intent = Intent(context, DevicePairActivity::class.java)
                    intent.putExtra("intent_hn", HNnumber)
                    intent.putExtra("intent_video", 1)
                    startActivityForResult(intent, REQUEST_CODE)
                }
            }

            img_massage.id -> {
                slideUPMessage()
            }
        }
    }

    /**
     * Falls back to 0 when no host is attached.
     */
    override fun getTransactionLeftTime(): Int = videoCallListener?.getTransactionLeftTime() ?: 0

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only action 0 matters: it finishes the activity whatever the alert type, and any other
     * action leaves the screen as it is.
     */
    override fun onClick(action: Int, alertType: Int) {
        if (action == 0) {
            requireActivity().finish()
        }
    }

    //**************************************  Listener Session ************************* //
    //********************** Session Listener ******************* //
    private inner class SessionListener : Session.ReconnectionListener, Session.SessionListener {
        /**
         * Connecting alone starts no media; publishing waits for onStreamReceived.
         */
        override fun onConnected(session: Session?) {
            println("SessionListener : onConnected")
        }

        /**
         * Removes both rendered views before the references are cleared, because once cleared they
         * can no longer be found to remove.
         */
        override fun onDisconnected(session: Session?) {
            println("SessionListener : onConnected")
            if (mPublisher != null)
                mPublisherViewContainer.removeView(mPublisher!!.view)

            if (mSubscriber != null)
                mSubscriberViewContainer.removeView(mSubscriber!!.view)

            clearSession()
        }

        override fun onReconnecting(p0: Session?) {
            println("SessionListener : onReconnecting")
        }

        override fun onReconnected(p0: Session?) {
            println("SessionListener : onReconnected")
        }

        /**
         * Tears the call down, then shows the library's message with the library name replaced by
         * the app's name; alert type 0 lets its button close the activity.
         */
        override fun onError(session: Session?, exception: OpentokError) {
            println("SessionListener : onError")
            Logger.e(exception.message)
            tokboxDisconnected()
            showAlertErrorMessage(
                "Error code: " + exception.errorCode,
                exception.message.replace(mOpentokstr, mVirtualHospitalstr, ignoreCase = true),
                alertType = 0
            )
        }


        /**
         * Each remote stream is queued and subscribed only if nothing is subscribed yet. The local
         * publisher is created on the first received stream, so the camera is not published until
         * another participant's stream arrives.
         */
        override fun onStreamReceived(p0: Session?, stream: Stream?) {
            println("SessionListener : onStreamReceived")
            //add stream
            if (!SUBSCRIBE_TO_SELF) {
                mStreams!!.add(stream!!)
                if (mSubscriber == null) {
                    subscribeToStream(stream)
                }
            }

            if (mPublisher == null) {
                mPublisherListener = PublisherListener()
                mPublisher = Publisher.Builder(requireContext()).build()
                mPublisher?.setPublisherListener(mPublisherListener)

                val m = mPublisher!!
                attachPublisherView(m)
                mSession?.publish(mPublisher)
            }
        }

        /**
         * Reacts only while a subscriber exists: it unsubscribes the dropped stream, then tears
         * the whole session down and asks the presenter to check the queue.
         */
        override fun onStreamDropped(p0: Session?, stream: Stream?) {
            println("SessionListener : onStreamDropped")

            if (!SUBSCRIBE_TO_SELF && mSubscriber != null) {
                unsubscribeFromStream(stream!!)
                tokboxDisconnected()
                presenter.checkQueue()
            }
        }

    }

    //********************** Publisher Listener ******************* //
    private inner class PublisherListener : PublisherKit.PublisherListener {
        override fun onStreamCreated(publisherKit: PublisherKit?, stream: Stream?) {
            println("PublisherListener : onStreamCreated")
            // Only used for self-viewing, which SUBSCRIBE_TO_SELF keeps off, so with the flag
            // false this callback only logs.
            if (SUBSCRIBE_TO_SELF) {
                // Start rendering the subscriber video stream
                mStreams!!.add(stream!!)
                if (mSubscriber == null) {
                    subscribeToStream(stream)
                }
            }

        }

        override fun onStreamDestroyed(publisherKit: PublisherKit?, stream: Stream?) {
            println("PublisherListener : onStreamDestroyed")
            if (SUBSCRIBE_TO_SELF && mSubscriber != null) {
                unsubscribeFromStream(stream!!)
            }
        }

        /**
         * Same handling as the session error: teardown, then a type 0 alert that closes the
         * activity.
         */
        override fun onError(publisherKit: PublisherKit?, exception: OpentokError) {
            println("PublisherListener : onError")
            Logger.e(exception.message)
            tokboxDisconnected()
            showAlertErrorMessage(
                "Error code: " + exception.errorCode,
                exception.message.replace(mOpentokstr, mVirtualHospitalstr, ignoreCase = true),
                alertType = 0
            )
        }
    }

    //********************** Subscriber Listener ******************* //
    inner class SubscriberListener : SubscriberKit.VideoListener, SubscriberKit.StreamListener {

        /**
         * Apart from onVideoDataReceived, these callbacks only log.
         */
        override fun onVideoDisableWarning(subscriberKit: SubscriberKit?) {
            println("SubscriberListener : onVideoDisableWarning")
        }

        override fun onVideoEnabled(subscriberKit: SubscriberKit?, p1: String?) {
            println("SubscriberListener : onVideoEnabled")
        }

        override fun onVideoDisableWarningLifted(subscriberKit: SubscriberKit?) {
            println("SubscriberListener : onVideoDisableWarningLifted")
        }

        override fun onVideoDisabled(subscriberKit: SubscriberKit?, p1: String?) {
            println("SubscriberListener : onVideoDisabled")
        }


        override fun onVideoDataReceived(subscriberKit: SubscriberKit?) {
            println("SubscriberListener : onVideoDataReceived")
            // First frame of remotely subscribed stream has been received and rendered.
            hideLoading()
            // This runs for each video data callback, so loading is hidden and the view
            // re-attached each time, and attachSubscriberView tolerates the repeats.
            val m = mSubscriber!!
            attachSubscriberView(m)
        }

        override fun onReconnected(subscriberKit: SubscriberKit?) {
            println("SubscriberListener : onReconnected")
        }

        override fun onDisconnected(subscriberKit: SubscriberKit?) {
            println("SubscriberListener : onDisconnected")
        }

    }

    //***************************************** TEST QUALITY ******************************* //
    companion object {
        val TIME_VIDEO_TEST = 15

        const val TEST_QAULITY_DURATION = 20
        /**
         * Seconds that must pass between stats samples before bandwidth and loss are recomputed;
         * the stats timestamps are divided by 1000 before they are compared with it.
         */
        const val TIME_WINDOW = 3 //sec
        const val AUDIO_MAXIMUN_RATIO_PL = 0.05
        /**
         * Bits-per-second threshold that checkQualityAudio compares against the last audio
         * bandwidth.
         */
        const val AUDIO_MINIMUN_BW = 25000L
        const val INTENT_HN = "intent_hn"
        const val INTENT_VIDEO = "intent_video"
        /**
         * Request code for the pairing activity, checked in onActivityResult.
         */
        const val REQUEST_CODE = 2000

        /**
         * Stats state lives in the companion, so it is shared by every instance and outlives the
         * fragment. The previous-sample values are reset when a new session is built, so each call
         * measures from its own baseline.
         */
        private var mPrevVideoTimestamp = 0.0
        /**
         * The "prev" values hold the cumulative totals at the start of the current window; each
         * window's figures are their difference from the new sample.
         */
        private var mPrevVideoPacketsRcvd = 0L
        private var mPrevVideoPacketsLost = 0L
        private var mPrevVideoBytes = 0L
        /**
         * The last computed loss ratio; it keeps its old value when a window has no packets.
         */
        private var mVideoPLRatio = 0.0
        private var mVideoBw = 0L

        private var mPrevAudioTimestamp = 0.0
        private var mPrevAudioPacketsRcvd = 0L
        private var mPrevAudioPacketsLost = 0L
        private var mPrevAudioBytes = 0L
        private var mAudioPLRatio = 0.0
        private var mAudioBw = 0L

        private var mStartTestTime = 0L //sec
        private var audioOnly = false
    }


    /**
     * With zero timestamps, the next stats sample of each kind becomes the new baseline instead of
     * being measured against the previous call.
     */
    private fun resetQualityStats() {
        mPrevVideoTimestamp = 0.0
        mPrevVideoPacketsRcvd = 0L
        mPrevVideoPacketsLost = 0L
        mPrevVideoBytes = 0L
        mVideoPLRatio = 0.0
        mVideoBw = 0L
        mPrevAudioTimestamp = 0.0
        mPrevAudioPacketsRcvd = 0L
        mPrevAudioPacketsLost = 0L
        mPrevAudioBytes = 0L
        mAudioPLRatio = 0.0
        mAudioBw = 0L
        mStartTestTime = 0L
    }

    /**
     * Reduces cumulative audio counters to per-window figures. The first sample only sets the
     * timestamp and byte baseline; a loss ratio needs a second window, because the first window
     * only records the packet counters while the received count is still 0.
     */
    private fun checkAudioStats(stats: SubscriberKit.SubscriberAudioStats?) {
        // Update audio bandwidth and packet loss ratio once per time window.
        stats?.let { audioStats ->
            val audioTimeStamp = (audioStats.timeStamp / 1000).toDouble()

            // init at first time
            if (mPrevAudioTimestamp == 0.0) {
                mPrevAudioTimestamp = audioTimeStamp
                mPrevAudioBytes = audioStats.audioBytesReceived
            }

            if (audioTimeStamp - mPrevAudioTimestamp >= TIME_WINDOW) {
                if (mPrevAudioPacketsRcvd != 0L) {
                    val pl =
                        audioStats.audioPacketsLost - mPrevAudioPacketsLost
                    val pr =
                        audioStats.audioPacketsReceived - mPrevAudioPacketsRcvd
                    if (pl + pr > 0) {
                        mAudioPLRatio = (pl).toDouble() / (pl + pr)
                    }
                }
                mPrevAudioPacketsLost =
                    audioStats.audioPacketsLost
                mPrevAudioPacketsRcvd =
                    audioStats.audioPacketsReceived
                // Bits per second over the window, truncated to Long. Example: bytes go from
                // 50,000 at 100 s to 59,375 at 103 s, so 8 × 9,375 / 3 = 25,000; loss moving from
                // 10 to 15 while received moves from 1,000 to 1,095 gives 5 / (5 + 95) = 0.05.
                mAudioBw =
                    (8 * (audioStats.audioBytesReceived - mPrevAudioBytes) / (audioTimeStamp - mPrevAudioTimestamp)).toLong()

                mPrevAudioTimestamp = audioTimeStamp
                mPrevAudioBytes = audioStats.audioBytesReceived

                Logger.d(
                    "Audio bandwidth (bps): " + mAudioBw + " Audio Bytes received: " + audioStats.audioBytesReceived
                            + " Audio packet lost: " + audioStats.audioPacketsLost + " Audio packet loss ratio: " + mAudioPLRatio
                )
            }
        }
    }

    /**
     * Same windowed computation as checkAudioStats, applied to video counters; each completed
     * window passes the bandwidth and loss ratio to the presenter.
     */
    private fun checkVideoStats(stats: SubscriberKit.SubscriberVideoStats?) {
        // Update video bandwidth and packet loss ratio once per time window and report them to the presenter.
        if (stats != null) {
            val videoTimeStamp = (stats.timeStamp / 1000).toDouble()
            // init at first time
            if (mPrevVideoTimestamp == 0.0) {
                mPrevVideoTimestamp = videoTimeStamp
                mPrevVideoBytes = stats.videoBytesReceived
            }

            if (videoTimeStamp - mPrevVideoTimestamp >= TIME_WINDOW) {
                if (mPrevVideoPacketsRcvd != 0L) {
                    val pl = stats.videoPacketsLost - mPrevVideoPacketsLost
                    val pr =
                        stats.videoPacketsReceived - mPrevVideoPacketsRcvd
                    if (pl + pr > 0) {
                        mVideoPLRatio = (pl).toDouble() / (pl + pr)
                    }
                }
                mPrevVideoPacketsLost = stats.videoPacketsLost
                mPrevVideoPacketsRcvd =
                    stats.videoPacketsReceived
                mVideoBw =
                    (8 * (stats.videoBytesReceived - mPrevVideoBytes) / (videoTimeStamp - mPrevVideoTimestamp)).toLong()
                mPrevVideoTimestamp = videoTimeStamp
                mPrevVideoBytes = stats.videoBytesReceived

                // The presenter gets the same bits-per-second value the audio path computes,
                // together with the ratio from the last window that had packets.
                presenter.calculatorVideoBandWidth(mVideoBw, mVideoPLRatio)
                Logger.d(
                    "Video bandwidth (kps): " + mVideoBw + " Video Bytes received: " + stats.videoBytesReceived
                            + " Video packet lost: " + stats.videoPacketsLost + " Video packet loss ratio: " + mVideoPLRatio
                )
            }
        }

    }

    /**
     * Logs the audio quality based on the last measured audio bandwidth.
     */
    override fun checkQualityAudio() {
        // Does nothing without a session; otherwise it only logs, according to the comparison, and
        // changes nothing on screen.
        mSession?.let {
            if (mAudioBw < AUDIO_MINIMUN_BW) {
                Logger.d("Your bandwidth is too low for video")
            } else {
                Logger.d("Not good")
            }
        }
    }

    //********************************************************** SIGNAL ************************************************************ //
    override fun displayVideoBandWidthLevels(levels: WidgetNetworkSignal.NetworkSignalLevels) {
        // Shows the given level on the signal widget.
        Logger.d("displayVideoBandWidthLevels " + levels.name)
        wd_network_signal.setViewNetworkSignal(levels)
    }

    override fun poolingSuccess(payload: Payload) {
        // A null online flag leaves the icon as it was; a selected icon means online, which also
        // disables the pairing click.
        payload.isDeviceOnline?.let {
            img_connect.isSelected = it
            isDeviceConnect = it
        }
    }

    override fun poolingError(message: String) {
        println("PoolingError : $message")
    }


    override fun startConnectDoctorResult(doctorResponseModel: DoctorResponseModel?) {
        // Shows a non-cancelable full-screen notice, stores the response, marks the button
        // selected so the next click ends the connection, and starts content polling with the
        // identifier, which may be null.
        dialog = (
            DialogAlert.Builder.isCancelable(false).isFullScreen(true)
                // A notice: its button must not close the call, as the error alerts' (type 0) does.
                .setAlertType(DialogAlert.ALERT_TYPE_OK).isOutSlideCancel(false)
                .setMessage(
                    "",
                    resources.getString(R.string.video_toast_tyto_connect)
                ).build() as AbstractDialogFragment
        )
        dialog?.show(fragmentManager!!, dialog?.getTAG())

        doctorResponse = doctorResponseModel
        utl_view_bottom_calling_message.isSelected = true
        tv_view_bottom_calling_message.text = resources.getString(R.string.video_textview_tyto_close)

        presenter.poolingContentStatus(doctorResponse?.payload?.identifier)
    }

    /**
     * Resets the button and its label, so the next click starts a new connection.
     */
    override fun endConnectDoctorResult() {
        presenter.disposable2()
        utl_view_bottom_calling_message.isSelected = false;
        tv_view_bottom_calling_message.text =
            resources.getString(R.string.video_textview_tyto_open)
    }

    override fun isError(message: String?, status: Boolean) {
        // A failed status while a doctor connection is open closes it locally; the message is
        // toasted in every case.
        if (utl_view_bottom_calling_message.isSelected) {
            if (!status) {
                endConnectDoctorResult()
            }
        }

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Polling restarts with a freshly read HN whatever the result. On RESULT_OK the returned
        // flag updates the icon at once; getBooleanExtra never returns null, so the toast appears
        // only when no data Intent came back.
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                HNnumber = hawkUtils.getHNnumber()
                presenter.poolingStatus(HNnumber)
                data?.getBooleanExtra("isDeviceOnline", false)?.let {
                    img_connect.isSelected = it
                } ?: Toast.makeText(context, "isDeviceOnline is Null!!.", Toast.LENGTH_LONG).show()

            } else {
                HNnumber = hawkUtils.getHNnumber()
                presenter.poolingStatus(HNnumber)
            }
        }
    }
}
