/*
 * Shows a non-cancelable dialog with two buttons that saves "true" or "false" through
 * PreferencesMange and then runs one of two callbacks. newInstance stores both callbacks in
 * companion fields before the fragment exists, so it has to be called before either button can be
 * tapped. Each tap saves the choice, clears both callbacks, runs the one it saved and dismisses
 * the dialog.
 */
package com.caldazo.plus.android.ui.authen.touchid

import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.utility.PreferencesMange

class TouchIDDialogFragment : BaseDialogFragment() {
    override val closesWhenRestored = true

    override fun startView() {
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog!!.window
        // Width fills the screen and height follows the content; this is set in onStart because
        // the dialog and its window exist by then.
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        activity?.let {
            dialog!!.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, R.drawable.dialog_insert))
        }
    }

    override fun setLayoutResourceIdentifier() = R.layout.dialog_fragment_touch_id

    override fun initDragger() {
    }

    override fun init() {
        requireView().findViewById<ButtonWithFont>(R.id.buttonOne).setOnClickListener {
            PreferencesMange().getInstance().setIsTouchID("true")
            // Copies the callback, then resets both to empty lambdas, so a repeated tap or a later
            // dialog cannot run this caller's code again.
            val listener = clickListener
            clickListener = {}
            clickListenerTwo = {}
            listener.invoke()
            dismiss()
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonTwo).setOnClickListener {
            PreferencesMange().getInstance().setIsTouchID("false")
            val listener = clickListenerTwo
            clickListener = {}
            clickListenerTwo = {}
            listener.invoke()
            dismiss()
        }
    }

    companion object {
        /**
         * These are shared by every instance, so a second newInstance replaces the callbacks of a
         * dialog already showing. Reading them before newInstance throws
         * UninitializedPropertyAccessException.
         */
        lateinit var clickListener: () -> Unit
        lateinit var clickListenerTwo: () -> Unit

        fun newInstance(
            clickListener: () -> Unit,
            clickListenerTwo: () -> Unit
        ): TouchIDDialogFragment {
            this.clickListener = clickListener
            this.clickListenerTwo = clickListenerTwo
            return TouchIDDialogFragment()
        }
    }
}
