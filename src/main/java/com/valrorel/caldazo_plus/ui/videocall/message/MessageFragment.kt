/*
 * Runs a chat screen: messages appear in a chatkit list, and user actions go to the injected
 * presenter, which calls back through the MessageContract.View methods. The image loader is built
 * in onCreate, before any view exists, so it is ready when setupView builds the adapter and
 * subscribes to messages. The attachment button leads to a photo-source dialog whose choice comes
 * back over the Otto bus. It then passes through a permission request to the camera or gallery,
 * and the picked result goes back to the presenter. Image uploads are enqueued in WorkManager, and
 * their status updates are fed to the presenter.
 */
package com.valrorel.caldazo_plus.ui.videocall.message

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.chatkit.CustomIncomingImageMessageViewHolder
import com.valrorel.caldazo_plus.customs.chatkit.CustomOutcomingImageMessageViewHolder
import com.valrorel.caldazo_plus.customs.dialogrecycleview.DialogRecycleViewEvenBus
import com.valrorel.caldazo_plus.customs.dialogselectephoto.DialogSelectPhoto
import com.valrorel.caldazo_plus.ui.photoview.DialogPhotoView
import com.valrorel.caldazo_plus.ui.videocall.message.model.AbstractMessage
import com.valrorel.caldazo_plus.utils.BrowseFileUtils
import com.valrorel.caldazo_plus.utils.PermissionUtils
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import javax.inject.Inject

class MessageFragment : AbstarctMessageFragment(),
    MessagesListAdapter.OnMessageLongClickListener<AbstractMessage>,
    MessageContract.View, View.OnClickListener,
    MessagesListAdapter.OnMessageClickListener<AbstractMessage> {

    /**
     * The presenter is used as soon as setupView runs, so injection must be done by then.
     */
    @Inject
    lateinit var presenter: MessagePresenter
    @Inject
    lateinit var bus: Bus
    @Inject
    lateinit var permission: PermissionUtils
    @Inject
    lateinit var browsefile: BrowseFileUtils

    companion object {
        const val QUEUE_TAG_NAME = "queue_upload_image"

        const val PARAM_IMAGE_PATH = "image_path"
        const val PARAM_MESSAGE_ID = "message_id"

        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_message
    }

    override fun initialization() {

    }

    override fun setupView() {
        initAdapter()
        presenter.subscribeMessage()
    }

    override fun setupArchitecture() {

    }

    override fun onResume() {
        // Register and unregister are paired in onResume and onPause, so bus events such as the
        // photo choice only arrive while the fragment is resumed.
        bus.register(this)
        super.onResume()
    }

    override fun onPause() {
        bus.unregister(this)
        super.onPause()
    }

    /**
     * The enum value carries both the permission strings and the request code, and the grant comes
     * back in onRequestPermissionsResult.
     */
    override fun requestingPermissions(permission: PermissionUtils.Companion.EnumPermissions) {
        this.permission.requestPermissionForFragment(this, permission.permission, permission.requestCode)
    }

    override fun setupListener() {
        view!!.findViewById<Button>(R.id.btn_send).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.mv_attachment_file).setOnClickListener(this)
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {

    }

    private fun createMessageLoader() {
        // Bitmaps are center-cropped and cached on disk (DiskCacheStrategy.ALL) but skip the
        // memory cache. A null imageView from chatkit would throw at the !!.
        imageLoader = ImageLoader { imageView, url, payload ->
            Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(
                    RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true))
                .into(imageView!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initAdapter, which hands imageLoader to the adapter.
        createMessageLoader()
    }

    private fun initAdapter() {
        // Image messages get custom view holder classes, while text messages only swap their
        // layouts.
        val holder = MessageHolders()
            .setIncomingTextLayout(R.layout.item_custom_incoming_text_message)
            .setOutcomingTextLayout(R.layout.item_custom_outcoming_text_message)
            .setIncomingImageConfig(CustomIncomingImageMessageViewHolder::class.java, R.layout.item_custom_incoming_image_message)
            .setOutcomingImageConfig(CustomOutcomingImageMessageViewHolder::class.java, R.layout.item_custom_outcoming_image_message)

        // chatkit treats messages whose author id equals this sender id as outgoing.
        super.messagesAdapter = MessagesListAdapter(presenter.getSenderID(), holder, super.imageLoader)

        super.messagesAdapter?.apply {
            setOnMessageLongClickListener(this@MessageFragment)
            setOnMessageClickListener(this@MessageFragment)
            setLoadMoreListener(this@MessageFragment)
        }

        view!!.findViewById<MessagesList>(R.id.messagesList).setAdapter(super.messagesAdapter)
    }

    override fun onMessageLongClick(message: AbstractMessage) {

    }

    override fun addMessages(item: AbstractMessage) {
        // addToStart puts the item at the newest end and scrolls to it. appendMessage uses
        // addToEnd, which adds at the older end.
        super.messagesAdapter?.addToStart(item, true)
    }

    override fun appendMessage(item: AbstractMessage) {
        super.messagesAdapter?.addToEnd(mutableListOf(item), true)
    }

    override fun updateMessage(item: AbstractMessage) {
        // The message with the same id is replaced in place.
        super.messagesAdapter?.update(item.id, item)
    }

    private fun sendMessage() {
        // This holds the live Editable, so clear() empties the input field itself. Input that is
        // only whitespace, such as "   ", is not sent.
        val edtMessage = view!!.findViewById<EditText>(R.id.edt_message).text

        if (edtMessage.isNotBlank()) {
            presenter.sendMessage(edtMessage.toString())
            edtMessage.clear()
        }
    }

    override fun showDialogSelectPhoto() {
        dialog = DialogSelectPhoto.newInstance()
        dialog!!.show(childFragmentManager, dialog!!.getTAG())
    }

    override fun onClick(p0: View?) {
        // Each click looks up the views again to compare ids, and a null view matches neither
        // branch.
        if (p0?.id == view!!.findViewById<Button>(R.id.btn_send).id) {
            sendMessage()
        } else if (p0?.id == view!!.findViewById<ImageView>(R.id.mv_attachment_file).id) {
            presenter.showDialogSelectPhoto()
        }
    }

    @Subscribe
    fun subscribeDialogSelectPhoto(item: DialogRecycleViewEvenBus<String>) {
        // The event holds the chosen entry and its position, and the presenter turns them into a
        // permission check.
        dialog?.dismiss()
        presenter.requestCheckPermissions(item.item, item.position)
    }

    override fun openCamera(requestCode: Int) {
        browsefile.takePhotoByCamera(this, BrowseFileUtils.CHAT_IMAGE_PREFIX, BrowseFileUtils.CHAT_IMAGE_POSTFIX.toString(), requestCode)
    }

    override fun openExternalStore(requestCode: Int) {
        browsefile.browseImageFile(this, getString(R.string.gr_browse_image_file), requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The next action is only started when the presenter accepts the grant results.
        if (presenter.checkResultPermission(permissions, grantResults)) {
            presenter.openFunctions(permissions)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pickers stop here and never reach the presenter.
        if (resultCode != Activity.RESULT_OK) return

        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // The presenter is stopped while the view still exists, before the base teardown.
        presenter.stop()
        super.onDestroyView()
    }

    override fun observeWorkManager(request: OneTimeWorkRequest) {
        activity?.let {
            // Each upload runs as its own unique work, named by the request id
            WorkManager.getInstance(it)
                .beginUniqueWork(request.id.toString(), ExistingWorkPolicy.APPEND, request)
                .enqueue()

            // The observer is bound to the fragment's lifecycle. Every state change of the work
            // reaches sendImageMessage, so it runs several times for one upload. If activity is
            // null, nothing is enqueued.
            WorkManager.getInstance(it).getWorkInfoByIdLiveData(request.id).observe(this, androidx.lifecycle.Observer {
                presenter.sendImageMessage(it)
            })
        }
    }

    override fun onMessageClick(message: AbstractMessage) {
        presenter.onMessageClick(message)
    }

    override fun showDialogPhotoView(imageUrl: String) {
        // Only one dialog is held in the field, so any open one, such as the photo selector, is
        // closed first. This dialog uses fragmentManager, whereas the selector uses
        // childFragmentManager.
        dialog?.dismiss()
        dialog = DialogPhotoView.Builder
            .isCancelable(true)
            .isFullScreen(true)
            .isOutSlideCancel(false)
            .setPhotoUrl(imageUrl)
            .build()
        dialog?.show(fragmentManager!!, dialog?.getTAG())
    }
}
