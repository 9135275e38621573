/*
 * Fills in the hooks of AbstractWebPageDialogFragment: the layout, the web view id and a page path
 * chosen by language. It then wires the confirm button to itself and hands the checkbox state to
 * whichever host implements OnListenerShowAgain.
 */
package com.valrorel.caldazo_plus.customs.dialogsuggestion

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import com.valrorel.caldazo_plus.BuildConfig
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialog.AbstractWebPageDialogFragment

/**
 * The advice page shown before a call, with a "don't show again" box. Confirm closes it and tells
 * the host activity whether the box is ticked.
 */
class DialogSuggestion : AbstractWebPageDialogFragment(), View.OnClickListener {

    /**
     * Stays null when the attaching context does not implement OnListenerShowAgain; the confirm
     * answer is then dropped, though the dialog still closes.
     */
    private var onListenerShowAgain: OnListenerShowAgain? = null

    object Builder : AbstractWebPageDialogFragment.Builder<DialogSuggestion>(::DialogSuggestion)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnListenerShowAgain) onListenerShowAgain = context
    }

    override fun getDialogLayout(): Int = R.layout.dialog_suggestion

    override fun getWebViewId(): Int = R.id.wv_suggestion

    /**
     * isThai picks the Thai page, otherwise the English one; both paths come from BuildConfig.
     */
    override fun getPagePath(isThai: Boolean): String =
        if (isThai) BuildConfig.PATH_WEB_VIEW_SUGGESTION_TH else BuildConfig.PATH_WEB_VIEW_SUGGESTION_EN

    override fun bindListener() {
        requireView().findViewById<Button>(R.id.btn_suggestion_confirm).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_suggestion_confirm) {
            // Read before dismiss, so the listener gets the state after the dialog has already
            // been closed.
            val dontShowAgain = requireView().findViewById<CheckBox>(R.id.cb_suggestion_dont_show).isChecked
            dismiss()
            onListenerShowAgain?.onListenerShowAgain(dontShowAgain)
        }
    }

    interface OnListenerShowAgain {
        /**
         * showAgain receives the checkbox state, so true means the patient ticked "don't show
         * again".
         */
        fun onListenerShowAgain(showAgain: Boolean)
    }
}
