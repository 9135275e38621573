/*
 * Shows a non-cancelable message dialog. Its title, HTML detail text, button label and icon come
 * from the injected ShowMessagePresenter, which reads them from the fragment's argument bundle.
 * newInstance stores the button callback in a companion field shared by every instance and puts
 * the bundle in arguments. initDragger injects the presenter, init attaches this view and wires
 * the button, and startView asks the presenter to push its texts back through the setters.
 */
package com.caldazo.plus.android.customview.dialog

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

class ShowMessageDialogFragment : BaseDialogFragment(), ShowMessageContract.View {

    companion object {

        /**
         * Static, so a later newInstance call replaces the callback of any dialog still showing.
         */
        lateinit var clickListener: () -> Unit

        fun newInstance(bundle: Bundle, clickListener: () -> Unit): ShowMessageDialogFragment {
            Companion.clickListener = clickListener

            val fragment = ShowMessageDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: ShowMessagePresenter

    override fun setTitle(text: String) {
        // Notice messages show their detail text left-aligned
        if (text == "Notice.") {
            view!!.findViewById<TextViewWithFont>(R.id.textViewDetail).gravity = Gravity.LEFT
        }
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitle).text = text;
    }

    override fun setText(text: String, textTwo: String?) {
        // Html.fromHtml parses markup, so tags in the text render as formatting rather than
        // literally.
        view!!.findViewById<TextViewWithFont>(R.id.textViewDetail).text = Html.fromHtml(text)
    }

    override fun setButton(text: String, textTwo: String?) {
        view!!.findViewById<ButtonWithFont>(R.id.button).text = text
    }

    override fun setIcon(icon: Int) {
        view!!.findViewById<ImageView>(R.id.image).setImageResource(icon)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_show_message
    }

    override fun startView() {
        isCancelable = false
        mPresenter.getMessage()
    }

    override fun init() {
        mPresenter.attachView(this)
        view!!.findViewById<ButtonWithFont>(R.id.button).setOnClickListener {
            // The callback is swapped for a no-op before it runs, so a repeated click before
            // dismissal cannot invoke it twice.
            val listener = clickListener
            clickListener = {}
            listener()
            dismiss()
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication)
                .appComponent.inject(this)
        presenter = mPresenter
    }
}
