/*
 * Runs the PIN login screen from activity_loginpin, with toolbar taps routed back to this activity
 * and a forgot link that starts ForgotActivity. The view for tv_login_forgot is a synthetic
 * reference, so setupListener only works once the layout has been inflated. Agreement dialog and
 * toolbar callbacks are accepted but take no action.
 */
package com.valrorel.caldazo_plus.ui.loginpin

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.agreenment.DialogAgreenment
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import com.valrorel.caldazo_plus.ui.base.ToolbaseListener
import com.valrorel.caldazo_plus.ui.forgot.ForgotActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_loginpin.*

class LoginPinActivity : AbstractActivity(), ToolbaseListener.ToolbarListener, View.OnClickListener, DialogAgreenment.OnClickAgreenment {

    // Filled by Dagger and returned from androidInjector, so injection requests handled by this
    // activity are dispatched through it.
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun getContentView(): Int? {
        return R.layout.activity_loginpin
    }

    override fun setupView() {

    }

    override fun setSupportToolbar(toolbar: Toolbar?) {
        super.setSupportToolbar(toolbar)
        setBackgroundToolbarEnd(R.drawable.bg_toolbar_default_end)
        // Registering this activity sends toolbar taps to onClickToolbarListener.
        setOnClickToolbarListener(this@LoginPinActivity)
    }

    override fun initialization() {
    }

    override fun setupListener() {
        tv_login_forgot.setOnClickListener(this)
    }

    override fun setupArchitecture() {

    }

    override fun onListenerClick(listenerTypes: DialogAgreenment.ListenerTypes) {

    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onClickToolbarListener(onClickToolbarType: ToolbaseListener.OnClickToolbarType) {
        when(onClickToolbarType) {
            ToolbaseListener.OnClickToolbarType.IC_START -> {

            }
            else -> {

            }
        }
    }


    private fun goToForgot() {
        startActivity(Intent(this, ForgotActivity::class.java))
    }

    override fun onClick(v: View?) {
        // Matching on the view id lets one listener serve several views; a null view matches no
        // branch and does nothing.
        when(v?.id) {
            tv_login_forgot.id -> {goToForgot()}
        }
    }
}
