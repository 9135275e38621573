/*
 * Shows the terms as a dialog with a WebView, an accept checkbox and accept or decline buttons.
 * Dagger injects a TermPresenter in initDragger and hands it to the base class. init attaches this
 * view to it and wires the buttons. startView labels the controls in the saved language and then
 * asks the presenter for content, which comes back through showView. Accept opens
 * EnterPhoneActivity only when the box is ticked.
 */
package com.caldazo.plus.android.ui.authen.singup.term

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.webkit.WebView
import android.widget.CheckBox
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseDialogFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.ui.authen.singup.enterphone.EnterPhoneActivity
import com.caldazo.plus.android.utility.PreferencesMange
import com.caldazo.plus.android.utility.Utility
import java.util.Locale
import javax.inject.Inject

class TermDialogFragment : BaseDialogFragment(), TermContract.View {

    companion object {
        /**
         * Static, so the last newInstance call sets it for every instance; it must be set before
         * it is read or lateinit throws.
         */
        lateinit var clickListener: (() -> Unit)

        fun newInstance(clickListener: () -> Unit): TermDialogFragment {
            TermDialogFragment.clickListener = clickListener
            return TermDialogFragment()
        }
    }

    @Inject
    lateinit var mPresenter: TermPresenter

    override fun showView(like: String) {
        view!!.findViewById<WebView>(R.id.webView).loadUrl(like)
    }

    override fun setLayoutResourceIdentifier(): Int {
        return R.layout.dialog_fragment_term
    }

    override fun startView() {

        // Builds a separate Resources from a copy of the configuration with the locale set to the
        // saved language, so these labels follow that setting.
        val conf = Configuration(resources.configuration)
        conf.locale = Locale(PreferencesMange().getLanguage())
        val metrics = DisplayMetrics()
        val wm =  activity?.windowManager
        // If activity is null, metrics stay at their defaults and the Resources below gets null
        // assets.
        wm?.defaultDisplay?.getMetrics(metrics)
        val resources = Resources(activity?.assets, metrics, conf)

        view!!.findViewById<CheckBox>(R.id.checkBox).text = resources.getString(R.string.dialog_fragment_term_check_accept)
        view!!.findViewById<ButtonWithFont>(R.id.buttonDecline).text = resources.getString(R.string.dialog_fragment_term_Decline)
        view!!.findViewById<ButtonWithFont>(R.id.buttonAccept).text = resources.getString(R.string.dialog_fragment_term_Accept)
        // Runs after the labels are set; the presenter replies through showView, which needs the
        // view to exist.
        mPresenter.getView()
    }

    override fun init() {
        mPresenter.attachView(this)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view!!.findViewById<ButtonWithFont>(R.id.buttonDecline).setOnClickListener { this@TermDialogFragment.dismiss() }
        view!!.findViewById<ButtonWithFont>(R.id.buttonAccept).setOnClickListener {
            if (view!!.findViewById<CheckBox>(R.id.checkBox).isChecked) {
                startActivityFromFragment(EnterPhoneActivity::class.java,null)
            } else {
                // Without the tick the user only sees a message and the dialog stays open.
                Utility.ShowMsg(activity, getString(R.string.TermDialogFragmentPleaseAccept))
            }
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // Also hands the injected presenter to the base class through its presenter field.
        presenter = mPresenter
    }

}
