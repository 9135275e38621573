/*
 * Login screen view. initDragger injects LoginPresenter and registers it, and init attaches the
 * view and wires the login, forgot-password, sign-up and guest controls. startView can log in
 * straight from the arguments. The presenter calls back with loading, success or failure and with
 * the navigation methods. On success, the PIN flag of the stored login decides between going home
 * and setting up a PIN.
 */
package com.caldazo.plus.android.ui.authen.login

import android.os.Bundle
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseFragment
import com.caldazo.plus.android.customview.ButtonWithFont
import com.caldazo.plus.android.customview.EditTextWithFont
import com.caldazo.plus.android.customview.TextViewWithFont
import com.caldazo.plus.android.ui.authen.forgotpassword.ForgotPasswordActivity
import com.caldazo.plus.android.ui.authen.pin.PinActivity
import com.caldazo.plus.android.ui.authen.singup.term.TermDialogFragment
import com.caldazo.plus.android.utility.Utility
import javax.inject.Inject

class LoginFragment : BaseFragment(), LoginContract.View {

    @Inject
    lateinit var mPresenter: LoginPresenter

    override fun setLayoutResourceIdentifier() = R.layout.fragment_login

    override fun init() {
        mPresenter.attachView(this)
        requireView().findViewById<ButtonWithFont>(R.id.buttonLogin).setOnClickListener {
            // Both fields are read first, so each empty one gets its error mark
            val email = requireView().findViewById<EditTextWithFont>(R.id.editTextUserName).getTextDataNotNull(null)
            val password = requireView().findViewById<EditTextWithFont>(R.id.editTextPassword).getTextDataNotNull(null)
            mPresenter.login(email, password)
        }
        requireView().findViewById<TextViewWithFont>(R.id.txtForgotPassword).setOnClickListener {
            mPresenter.forgotPassword()
        }
        requireView().findViewById<TextViewWithFont>(R.id.textViewSingUp).setOnClickListener {
            mPresenter.register()
        }
        // Goes on as a guest
        requireView().findViewById<TextViewWithFont>(R.id.text_visit).setOnClickListener {
            gotoHome()
        }
    }

    // A deep link brings the e-mail and password along and logs in with them
    override fun startView() {
        val email = arguments?.getString("email")
        val password = arguments?.getString("password")
        // Both keys must be present; with only one, the form stays empty and nothing is sent.
        if (email != null && password != null) {
            requireView().findViewById<EditTextWithFont>(R.id.editTextUserName).setText(email)
            requireView().findViewById<EditTextWithFont>(R.id.editTextPassword).setText(password)
            // The values go to the presenter as they are, and it still drops them if either is
            // blank.
            mPresenter.login(email, password)
        }
    }

    override fun initDragger() {
        (activity?.applicationContext as MyApplication).appComponent.inject(this)
        super.setPresenter(mPresenter)
    }

    override fun showLoading() {
        showProgress(getString(R.string.text_please_wait))
    }

    override fun hideLoading() {
        dismissProgress()
    }

    override fun gotoRegister() {
        // Sign-up starts with the terms dialog, shown in the parent fragment manager with an empty
        // callback.
        TermDialogFragment.newInstance {}.show(parentFragmentManager, "dialog")
    }

    override fun gotoForgotPassword() {
        startActivityFromFragment(ForgotPasswordActivity::class.java, null)
    }

    // An account without a PIN sets one up first; the PIN screen goes home when done
    override fun loginSuccess(profileData: Bundle) {
        // hasPin is read from MyApplication.loginDataResult, which the presenter fills before
        // calling this. Missing data counts as having no PIN.
        if (MyApplication.loginDataResult?.hasPin == true) {
            gotoHome()
        } else {
            // The bundle carries the parcelled login under "loginDataResult" to the PIN screen.
            // Finishing afterwards takes the login screen off the back stack.
            startActivityFromFragment(PinActivity::class.java, profileData)
            activity?.finish()
        }
    }

    override fun loginFail() {
        // The form is left filled, so the user can correct it and try again.
        Utility.ShowMsg(activity, getString(R.string.LoginFragmentLoginFail))
    }

    companion object {
        fun newInstance(bundle: Bundle?): LoginFragment {
            val fragment = LoginFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
