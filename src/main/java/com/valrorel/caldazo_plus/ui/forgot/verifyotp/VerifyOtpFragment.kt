/*
 * Gives the focus to the PIN field on the OTP verification screen and raises the soft keyboard
 * once the view is set up, with the toolbar titled from verify_otp_title.
 */
package com.valrorel.caldazo_plus.ui.forgot.verifyotp

import android.os.Bundle
import com.chaos.view.PinView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment

class VerifyOtpFragment : AbstractFragment() {

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {
    }

    override fun getContentView(): Int {
      return R.layout.fragment_verify_otp
    }

    override fun initialization() {
    }

    override fun setupView() {
        showSoftKeyboard()
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbaseListener?.apply {
            setArrowbarTitle(R.string.verify_otp_title)
        }
    }

    override fun showSoftKeyboard() {
        // The non-null assertion throws if the fragment's view is not yet created; focus goes to
        // the PIN field before the base call shows the keyboard, so typing lands in it.
        view?.findViewById<PinView>(R.id.pv_verify_otp_pinview)!!.requestFocus()
        super.showSoftKeyboard()
    }

    override fun setupListener() {

    }

    override fun setupArchitecture() {

    }

    companion object {

        fun newInstance(): VerifyOtpFragment {
            return VerifyOtpFragment()
        }
    }
}
