/*
 * Shows a dialog that cannot be cancelled, with a title, detail text, button label and icon
 * supplied by its presenter, and runs a caller-supplied callback when the button is pressed.
 * initDragger injects the presenter through the application component. init attaches this view and
 * wires the button. startView asks the presenter for the message, and the presenter calls back
 * into the setters. The callback is kept in the companion object, so every instance shares it and
 * the most recent newInstance call decides which callback runs.
 */
package com.caldazo.plus.android.ui.authen.regisshowhn

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.widget.ImageView
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import javax.inject.Inject

class RegisShowHNDialogFragment : BaseDialogFragment(), RegisShowHNContract.View {

    @Inject
    lateinit var mPresenter: RegisShowHNPresenter

    companion object {
        lateinit var clickListener: () -> Unit

        fun newInstance(bundle: Bundle, clickListener: () -> Unit): RegisShowHNDialogFragment {
            this.clickListener = clickListener
            val fragment = RegisShowHNDialogFragment()

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The detail text is parsed as HTML before it is shown.
     */
    override fun setText(text: String, textTwo: String?) {
        requireView().findViewById<TextViewWithFont>(R.id.textViewDetail).text = Html.fromHtml(text)
    }

    override fun setButton(text: String, textTwo: String?) {
        requireView().findViewById<ButtonWithFont>(R.id.button).text = text
    }

    override fun setTitle(text: String) {
        // Only the exact title "Notice." left-aligns the detail text; other titles keep the
        // gravity set in the layout.
        if (text == "Notice.") {
            requireView().findViewById<TextViewWithFont>(R.id.textViewDetail).gravity = Gravity.LEFT
        }
        requireView().findViewById<TextViewWithFont>(R.id.textViewTitle).text = text
    }

    override fun setIcon(icon: Int) {
        requireView().findViewById<ImageView>(R.id.image).setImageResource(icon)
    }

    override fun startView() {
        isCancelable = false
        mPresenter.getMessage()
    }

    override fun init() {
        mPresenter.attachView(this)
        // The stored listener is replaced with a no-op before it runs, so taps that arrive before
        // the dialog is dismissed do nothing.
        requireView().findViewById<ButtonWithFont>(R.id.button).setOnClickListener {
            val listener = clickListener
            clickListener = {}
            listener()
            dismiss()
        }

    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        presenter = mPresenter
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_regis_show_hn
    }

}
