/*
 * Shows an update prompt with a skip button and a force button. It reuses layout_dialog_alert,
 * with skip placed on the cancel view and force on the confirm view. The nested Builder object
 * stores texts, an update type and window flags, and build() copies them into a new
 * DialogAlertUpdate. setupView fills the title and message, hides the skip button for type 1, and
 * applies the button labels. Clicks are reported as action 0 or 1 with the type through
 * OnClickDialogAlertUpdateListener, and the dialog then dismisses itself.
 */
package com.valrorel.caldazo_plus.customs.dialogalertupdate

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.orhanobut.logger.Logger

class DialogAlertUpdate : AbstractDialogFragment(), View.OnClickListener {
    /**
     * Null texts leave the matching view in its layout default; skip labels the cancel view and
     * force labels the confirm view.
     */
    private var title: String? = null
    private var message: String? = null
    private var skip: String? = null
    private var force: String? = null
    /**
     * Compared only with ALERT_TYPE_FORCE in setAlertType and otherwise echoed back in clicks.
     */
    var mAlertType: Int = 0
    /**
     * Stays null if neither the host nor the parent fragment implements the interface; clicks then
     * only dismiss.
     */
    private var onClickListener: OnClickDialogAlertUpdateListener? = null
    override fun getDialogLayout(): Int {
        return R.layout.layout_dialog_alert
    }

    private var isDismiss: Boolean = false

    override fun getTAG(): String {
        return TAG
    }

    private val TAG = javaClass.name + "_dialog_fragment"

    /**
     * The parent fragment is checked after the context, so it replaces a listener taken from the
     * context when both implement the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickDialogAlertUpdateListener) {
            this.onClickListener = context
        }

        fun getParent(): Fragment? {
            val parent: Fragment? = parentFragment
            return parent
        }

        if (getParent() != null) {
            if (getParent() is OnClickDialogAlertUpdateListener) {
                this.onClickListener = getParent() as OnClickDialogAlertUpdateListener?
            }
        }
    }

    /**
     * Logs the pair at error level through Logger and stores it for setupDialogTitleView and
     * setupDialogMessageView.
     */
    private fun setupMessage(title: String?, message: String?) {
        Logger.e("$title || $message")
        this.title = title
        this.message = message
    }

    private fun setupDialogMessageView() {
        if (message == null)
            return
        val messageView: TextView = requireView().findViewById(R.id.dialog_alert_content)
        messageView.text = message
        messageView.visibility = View.VISIBLE
    }

    private fun setupDialogTitleView() {
        if (title == null)
            return
        val titleView: TextView = requireView().findViewById(R.id.dialog_alert_title)
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    /**
     * Sets the label on each button only when its text is non-null and never changes visibility,
     * so it is free to run after setAlertType.
     */
    private fun setupButton() {

        if (skip != null) {
            val skipButton: TextView = requireView().findViewById(R.id.dialog_alert_cancel)
            skipButton.text = skip
        }
        if (force != null) {
            val forceButton: TextView = requireView().findViewById(R.id.dialog_alert_confirm)
            forceButton.text = force
        }

    }

    /**
     * btnConfirm holds the dialog_alert_cancel view, which is the skip button. ALERT_TYPE_FORCE
     * and ALERT_TYPE_CONFIRM_UPDATE are both 1, so either hides skip and leaves only the confirm
     * view. Type 0 keeps both.
     */
    private fun setAlertType() {
        val btnConfirm: TextView = requireView().findViewById(R.id.dialog_alert_cancel)
        when (mAlertType) {
            ALERT_TYPE_FORCE -> {
                btnConfirm.visibility = View.GONE
            }
        }
    }

    override fun setupView() {
        setupDialogTitleView()
        setupDialogMessageView()
        setAlertType()
        setupButton()
    }

    /**
     * As a singleton, Builder keeps every value between builds; texts from one update prompt carry
     * into the next unless they are overwritten. isDismiss has no setter and stays false.
     */
    object Builder {
        private var message: String? = null
        private var title: String? = null
        private var skip: String? = null
        private var isOutslideCancel: Boolean = false
        private var isCancelable: Boolean = false
        private var isDismiss: Boolean = false
        private var isFullScreen: Boolean = false
        private var force: String? = null
        private var mAlertType: Int = 0
        fun setMessage(title: String?, message: String?): Builder {
            Builder.title = title
            Builder.message = message
            return this
        }

        fun setMessage(message: String): Builder {
            Builder.message = message
            return this
        }

        fun setAlertUpdateType(alertType: Int): Builder {
            mAlertType = alertType
            return this
        }

        /**
         * The title comes from a string resource through context.getString, while the message is
         * taken as a ready string, for example text assembled at run time.
         */
        fun setMessage(context: Context, title: Int, message: String): Builder {
            Builder.title = context.getString(title)
            Builder.message = message
            return this
        }

        fun isCancelable(isCancelable: Boolean): Builder {
            Builder.isCancelable = isCancelable
            return this
        }

        fun isOutSlideCancel(isOutslideCancel: Boolean): Builder {
            Builder.isOutslideCancel = isOutslideCancel
            return this
        }

        fun isFullScreen(isFullScreen: Boolean): Builder {
            Builder.isFullScreen = isFullScreen
            return this
        }

        /**
         * Unlike the matching DialogAlert setters, both label setters return the Builder and can
         * be chained.
         */
        fun setSkipMessage(context: Context, message: Int): Builder {
            skip = context.getString(message)
            return this
        }

        fun setForceMessage(context: Context, message: Int): Builder {
            force = context.getString(message)
            return this
        }

        /**
         * Creates a new instance on every call and copies all stored values, including the
         * base-class flags isCancelable, isOutSideCancel and isFullscreen.
         */
        fun build(): DialogAlertUpdate {
            val dialogAlertUpdate = DialogAlertUpdate()
            dialogAlertUpdate.title = title
            dialogAlertUpdate.message = message
            dialogAlertUpdate.mAlertType = mAlertType
            dialogAlertUpdate.isDismiss = isDismiss
            dialogAlertUpdate.isCancelable = isCancelable
            dialogAlertUpdate.isOutSideCancel = isOutslideCancel
            dialogAlertUpdate.isFullscreen = isFullScreen
            dialogAlertUpdate.skip = skip
            dialogAlertUpdate.force = force
            return dialogAlertUpdate
        }
    }

    /**
     * Needs the inflated view because of requireView(), and it attaches this fragment as the click
     * handler of both buttons.
     */
    override fun bindListener() {
        requireView().findViewById<TextView>(R.id.dialog_alert_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.dialog_alert_confirm).setOnClickListener(this)
    }

    /**
     * A null view yields a null id and no branch runs. The ids are read from the current view on
     * every click, and the callback fires before dismiss().
     */
    override fun onClick(v: View?) {
        val id = v?.let { Integer.valueOf(it.id) }

        when (id) {
            requireView().findViewById<TextView>(R.id.dialog_alert_cancel).id -> {
                this.onClickListener?.onClickAlertUpdate(0, mAlertType)
                this.dismiss()
            }

            requireView().findViewById<TextView>(R.id.dialog_alert_confirm).id -> {
                this.onClickListener?.onClickAlertUpdate(1, mAlertType)
                this.dismiss()
            }
        }
    }

    /**
     * SKIP and CONFIRM_SKIP share 0, and CONFIRM_UPDATE and FORCE share 1; only the value 1
     * changes the layout.
     */
    companion object {
        const val ALERT_TYPE_SKIP: Int = 0
        const val ALERT_TYPE_CONFIRM_UPDATE: Int = 1
        const val ALERT_TYPE_CONFIRM_SKIP: Int = 0
        const val ALERT_TYPE_FORCE: Int = 1
    }

    /**
     * action 0 means the dialog_alert_cancel (skip) view was pressed and 1 means
     * dialog_alert_confirm (force); alertType is the dialog's mAlertType.
     */
    interface OnClickDialogAlertUpdateListener {
        fun onClickAlertUpdate(action: Int, alertType: Int)
    }
}
