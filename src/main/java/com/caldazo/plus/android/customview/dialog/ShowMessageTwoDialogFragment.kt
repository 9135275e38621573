/*
 * Follows the same flow as ShowMessageDialogFragment but uses its own layout, plain detail text
 * instead of HTML, and a second detail line filled from the presenter's text2. The button callback
 * lives in this class's own companion field, so it is independent of the other dialog's callback
 * but still shared by every instance of this one. init must attach the view before startView calls
 * getMessage.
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

class ShowMessageTwoDialogFragment : BaseDialogFragment(), ShowMessageContract.View {
    companion object {

        lateinit var clickListener: () -> Unit

        fun newInstance(bundle: Bundle, clickListener: () -> Unit): ShowMessageTwoDialogFragment {
            Companion.clickListener = clickListener

            val fragment = ShowMessageTwoDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: ShowMessagePresenter

    override fun setTitle(text: String) {
        view!!.findViewById<TextViewWithFont>(R.id.textViewTitle).text = text;
    }

    override fun setText(text: String, textTwo: String?) {
        view!!.findViewById<TextViewWithFont>(R.id.textViewDetail).text = text
        // text2 may be null when the bundle lacks it, and TextView treats null as empty text.
        view!!.findViewById<TextViewWithFont>(R.id.textViewDetailTwo).text = textTwo
    }

    override fun setButton(text: String, textTwo: String?) {
        view!!.findViewById<ButtonWithFont>(R.id.button).text = text
    }

    override fun setIcon(icon: Int) {
        view!!.findViewById<ImageView>(R.id.image).setImageResource(icon)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_show_message_two
    }

    override fun startView() {
        // Disables back-press and outside-touch dismissal, so the button is the only way to close
        // it.
        isCancelable = false
        mPresenter.getMessage()
    }

    override fun init() {
        mPresenter.attachView(this)
        view!!.findViewById<ButtonWithFont>(R.id.button).setOnClickListener {
            // Cleared before invoking, so a second click runs nothing.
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
