/*
 * Screen for requesting a reset e-mail. initDragger injects the presenter and registers it with
 * the base fragment, and init attaches this view and wires the two buttons. The presenter answers
 * through showLoading, hideLoading, resetSuccess and resetFail. newInstance stores its bundle as
 * the fragment's arguments, and the presenter's initialize is what reads "page" from them.
 */
package com.caldazo.plus.android.ui.authen.forgotpassword

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment(), ForgotPasswordContract.View {

    @Inject
    lateinit var mPresenter: ForgotPasswordPresenter

    override fun setLayoutResourceIdentifier() = R.layout.fragment_forgot_password

    override fun init() {
        mPresenter.attachView(this)
        setUpToolbarWithOutHome(requireView().findViewById(R.id.toolBar), requireView().findViewById(R.id.imageHome),
                requireView().findViewById(R.id.textViewToolbarTitle), getString(R.string.toolbar_title_forgot_password))
        requireView().findViewById<ButtonWithFont>(R.id.buttonReset).setOnClickListener {
            // The raw field text is passed on unchanged; the presenter ignores a blank address and
            // trims the rest.
            mPresenter.resetPassword(requireView().findViewById<EditTextWithFont>(R.id.edtEmail).getTextDataNotNull(null))
        }
        requireView().findViewById<ButtonWithFont>(R.id.buttonCancel).setOnClickListener {
            // Cancel closes the whole host activity, not only this fragment.
            activity?.finish()
        }
    }

    override fun startView() {
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        // This call must follow inject, because mPresenter is lateinit and reading it earlier
        // throws.
        super.setPresenter(mPresenter)
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    // The e-mail is on its way, so the screen closes
    override fun resetSuccess() {
        Utility.ShowMsg(activity, getString(R.string.ForgotPasswordFragmentSuccess))
        activity?.finish()
    }

    override fun resetFail() {
        // The screen stays open after a failure, so the address can be corrected and sent again.
        Utility.ShowMsg(activity, getString(R.string.ForgotPasswordFragmentFail))
    }

    companion object {
        fun newInstance(bundle: Bundle?): ForgotPasswordFragment {
            val fragment = ForgotPasswordFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
