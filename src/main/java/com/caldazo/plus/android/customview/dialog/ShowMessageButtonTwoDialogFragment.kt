/*
 * Non-cancelable dialog with a title, message, icon and two buttons, each running its own
 * caller-supplied callback. newInstance stores both callbacks in the companion and the bundle as
 * arguments. initDragger injects ShowMessagePresenter and exposes it through the base presenter
 * field. startView asks the presenter for the message, and the set methods fill the views. A click
 * clears both stored callbacks, runs the chosen one, then dismisses.
 */
package com.caldazo.plus.android.customview.dialog

import android.os.Bundle
import android.widget.ImageView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import javax.inject.Inject

class ShowMessageButtonTwoDialogFragment : BaseDialogFragment(), ShowMessageContract.View {
    @Inject
    lateinit var mPresenter: ShowMessagePresenter

    companion object {
        /**
         * Kept in the companion, so every instance shares them; a second newInstance before a
         * click replaces the callbacks of a dialog already shown.
         */
        lateinit var clickListener: () -> Unit
        lateinit var clickListenerTwo: () -> Unit

        fun newInstance(
            bundle: Bundle,
            clickListener: () -> Unit,
            clickListenerTwo: () -> Unit
        ): ShowMessageButtonTwoDialogFragment {
            this.clickListener = clickListener
            this.clickListenerTwo = clickListenerTwo
            val fragmentDialogShowMessage = ShowMessageButtonTwoDialogFragment()
            fragmentDialogShowMessage.arguments = bundle
            return fragmentDialogShowMessage
        }
    }

    override fun setTitle(text: String) {
        (requireView().findViewById(R.id.textViewTitle) as TextViewWithFont).text = text
    }

    /**
     * textTwo is not used by this dialog.
     */
    override fun setText(text: String, textTwo: String?) {
        (requireView().findViewById(R.id.textViewDetail) as TextViewWithFont).text = text

    }

    /**
     * A null textTwo leaves the second button with empty text.
     */
    override fun setButton(text: String, textTwo: String?) {
        (requireView().findViewById(R.id.buttonOne) as ButtonWithFont).text = text
        (requireView().findViewById(R.id.buttonTwo) as ButtonWithFont).text = textTwo
    }

    override fun setIcon(icon: Int) {
        (requireView().findViewById(R.id.image) as ImageView).setImageResource(icon)
    }


    override fun init() {
        mPresenter.attachView(this)
        (requireView().findViewById(R.id.buttonOne) as ButtonWithFont).setOnClickListener {
            // Copied before both are reset to no-ops so the chosen callback still runs once while
            // the shared fields drop the caller's lambdas.
            val listener = clickListener
            clickListener = {}
            clickListenerTwo = {}
            listener()
            dismiss()
        }
        (requireView().findViewById(R.id.buttonTwo) as ButtonWithFont).setOnClickListener {
            val listener = clickListenerTwo
            clickListener = {}
            clickListenerTwo = {}
            listener()
            dismiss()
        }
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_show_two_button_message
    }

    override fun startView() {
        // With cancelable off, back and outside touches do not close the dialog; only the two
        // buttons dismiss it.
        isCancelable = false
        this.mPresenter.getMessage()
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = this.mPresenter
    }


}
