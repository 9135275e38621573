/*
 * Shows a two-button alert as a dialog fragment on top of AbstractDialogFragment, using
 * layout_dialog_alert. The nested Builder object collects texts, an alert type and window flags,
 * and build() copies them into a new DialogAlert. setupView then writes those texts into the view
 * and lets the alert type decide whether the confirm button stays visible. bindListener sends both
 * buttons to onClick, which reports action 0 or 1 with the alert type to the listener found in
 * onAttach and then dismisses the dialog.
 */
package com.valrorel.caldazo_plus.customs.dialogalert

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractDialogFragment
import com.orhanobut.logger.Logger

class DialogAlert : AbstractDialogFragment(), View.OnClickListener {
    /**
     * Texts copied in by Builder.build(); a null value leaves the layout's own text and visibility
     * as they are.
     */
    private var title: String? = null
    private var message: String? = null
    private var cancel: String? = null
    private var confirm: String? = null
    /**
     * Compared against the companion constants in setAlertType and passed back unchanged in every
     * click callback.
     */
    var mAlertType: Int = 0
    /**
     * Set in onAttach; if neither host implements the interface it stays null, and a click then
     * only dismisses.
     */
    private var onClickListener: OnClickDialogAlertListener? = null
    override fun getDialogLayout(): Int {
        return R.layout.layout_dialog_alert
    }

    private var isDismiss: Boolean = false

    override fun getTAG(): String {
        return TAG
    }

    /**
     * Built from the runtime class name plus a suffix and returned by getTAG.
     */
    private val TAG = javaClass.name + "_dialog_fragment"

    /**
     * The host context is checked first and the parent fragment second, so when both implement the
     * listener the parent fragment wins because it is assigned last.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnClickDialogAlertListener) {
            this.onClickListener = context
        }

        fun getParent(): Fragment? {
            val parent: Fragment? = parentFragment
            return parent
        }

        if (getParent() != null) {
            if (getParent() is OnClickDialogAlertListener) {
                this.onClickListener = getParent() as OnClickDialogAlertListener?
            }
        }
    }

    /**
     * Logs title and message through Logger at error level, then stores both for the setup methods
     * to read.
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

    /**
     * ALERT_TYPE_CANCEL is 0 and ALERT_TYPE_OK is 1, so types 0 and 1 (also NEGATIVE and POSITIVE)
     * both hide confirm and leave only cancel. For example, type 2 (CONFIRM) matches no branch and
     * keeps both buttons.
     */
    private fun setAlertType() {
        val btnConfirm: TextView = requireView().findViewById(R.id.dialog_alert_confirm)
        when (mAlertType) {
            ALERT_TYPE_CANCEL -> {
                btnConfirm.visibility = View.GONE
            }
            ALERT_TYPE_OK -> {
                btnConfirm.visibility = View.GONE
            }
        }
    }

    private fun setupDialogTitleView() {
        if (title == null)
            return
        val titleView: TextView = requireView().findViewById(R.id.dialog_alert_title)
        titleView.text = title
        titleView.visibility = View.VISIBLE
    }

    /**
     * Uses requireView(), so it must run once the layout is inflated; labels are replaced only for
     * non-null texts, and visibility is decided last.
     */
    override fun setupView() {
        setupDialogTitleView()
        setupDialogMessageView()
        if (cancel != null)
            requireView().findViewById<TextView>(R.id.dialog_alert_cancel).text = cancel
        if (confirm != null)
            requireView().findViewById<TextView>(R.id.dialog_alert_confirm).text = confirm
        setAlertType()
    }

    /**
     * Builder is a singleton, so its fields outlive each build(): a title set for one dialog
     * reappears in the next unless it is set again. No setter writes isDismiss, so it stays false.
     */
    object Builder {
        private var message: String? = null
        private var title: String? = null
        private var cancel: String? = null
        private var isOutslideCancel: Boolean = false
        private var isCancelable: Boolean = false
        private var isDismiss: Boolean = false
        private var isFullScreen: Boolean = false
        private var confirm: String? = null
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

        fun setAlertType(alertType: Int): Builder {
            mAlertType = alertType
            return this
        }

        /**
         * Both ids go through context.getString, which throws Resources.NotFoundException if an id
         * is not a string resource.
         */
        fun setMessage(context: Context, title: Int, message: Int): Builder {
            Builder.title = context.getString(title)
            Builder.message = context.getString(message)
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
         * Returns Unit, unlike the other setters, so it cannot sit inside a chain and must be
         * called as a separate statement.
         */
        fun setCancelMessage(context: Context, message: Int) {
            cancel = context.getString(message)
        }

        fun setConfirmMessage(context: Context, message: Int) {
            confirm = context.getString(message)
        }

        /**
         * Each call makes a fresh DialogAlert, including the flags isCancelable, isOutSideCancel
         * and isFullscreen inherited from the base class.
         */
        fun build(): DialogAlert {
            val dialogAlert = DialogAlert()
            dialogAlert.title = title
            dialogAlert.message = message
            dialogAlert.cancel = cancel
            dialogAlert.confirm = confirm
            dialogAlert.mAlertType = mAlertType
            dialogAlert.isDismiss = isDismiss
            dialogAlert.isCancelable = isCancelable
            dialogAlert.isOutSideCancel = isOutslideCancel
            dialogAlert.isFullscreen = isFullScreen
            return dialogAlert
        }
    }

    override fun bindListener() {
        requireView().findViewById<TextView>(R.id.dialog_alert_cancel).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.dialog_alert_confirm).setOnClickListener(this)
    }

    /**
     * A null view gives a null id, which matches neither branch. The listener is called before
     * dismiss(), so it sees the dialog still attached.
     */
    override fun onClick(v: View?) {
        val id = v?.let { Integer.valueOf(it.id) }

        when (id) {
            requireView().findViewById<TextView>(R.id.dialog_alert_cancel).id -> {
                this.onClickListener?.onClick(0, mAlertType)
                this.dismiss()
            }

            requireView().findViewById<TextView>(R.id.dialog_alert_confirm).id -> {
                this.onClickListener?.onClick(1, mAlertType)
                this.dismiss()
            }
        }
    }

    /**
     * Values overlap: NEGATIVE and CANCEL are both 0, POSITIVE and OK are both 1, and only CONFIRM
     * is 2.
     */
    companion object {
        const val ALERT_TYPE_POSITIVE: Int = 1
        const val ALERT_TYPE_NEGATIVE: Int = 0
        const val ALERT_TYPE_CONFIRM: Int = 2
        const val ALERT_TYPE_CANCEL: Int = 0
        const val ALERT_TYPE_OK: Int = 1
    }

    /**
     * action is 0 for the dialog_alert_cancel button and 1 for dialog_alert_confirm; alertType
     * echoes mAlertType.
     */
    interface OnClickDialogAlertListener {
        fun onClick(action: Int, alertType: Int)
    }
}
