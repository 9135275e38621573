/*
 * Shows the welcome screen by filling the hooks of AbstractActivity: it supplies the
 * activity_welcome layout, underlines the terms text, puts a close icon at the toolbar start and
 * listens for taps on the continue button. Dagger fills the injector field, and androidInjector
 * hands it back. As a DialogAgreenment listener, it opens registration when the agreement is
 * accepted.
 */
package com.valrorel.caldazo_plus.ui.welcome

import android.content.Intent
import android.graphics.Paint
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.agreenment.DialogAgreenment
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import com.valrorel.caldazo_plus.ui.loginpin.LoginPinActivity
import com.valrorel.caldazo_plus.ui.register.RegisterActivity

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_welcome.*

class WelcomeActivity : AbstractActivity(), View.OnClickListener,
    DialogAgreenment.OnClickAgreenment {

    // Filled by Dagger. androidInjector returns it, so it must be injected before androidInjector
    // is used.
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun getContentView(): Int? = R.layout.activity_welcome
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun initialization() {

    }

    override fun setupListener() {
        btn_welcome_continue_using.setOnClickListener(this)
    }

    override fun setSupportToolbar(toolbar: Toolbar?) {
        super.setSupportToolbar(toolbar)
        // The base toolbar setup runs first, and then the start icon is set to a close mark tinted
        // with the dark gray color.
        setStartDrawable(R.drawable.ic_close_x, R.color.colorGrayDark)
    }

    private fun setupTextUnderline() {
        // ORs the underline flag into the current flags so the flags already on the view stay set.
        tv_welcome_terms.paintFlags = tv_welcome_terms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun setupView() {
        setupTextUnderline()
    }

    override fun setupArchitecture() {

    }

    private fun goToLoginPin() {
        startActivity(Intent(this, LoginPinActivity::class.java))
        finish()
    }

    private fun goToRegister() {
        // Unlike goToLoginPin, this leaves the welcome screen on the back stack because finish is
        // not called.
        startActivity(Intent(this, RegisterActivity::class.java))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            btn_welcome_continue_using.id -> {
                // The continue button has no action yet
            }
        }
    }

    // Only ACCEPT leads anywhere, opening registration. REJECT leaves the user on this screen.
    override fun onListenerClick(listenerTypes: DialogAgreenment.ListenerTypes) {
        when (listenerTypes) {
            DialogAgreenment.ListenerTypes.ACCEPT -> {
                goToRegister()
            }
            DialogAgreenment.ListenerTypes.REJECT -> {
            }
        }
    }


}
