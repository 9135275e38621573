/*
 * Decides what a profile tap does, based on the user id in preferences. A missing or blank id
 * shows the login prompt, and any other id starts the PIN-checked profile flow.
 */
package com.caldazo.plus.android.ui.setting

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.utility.PreferencesMange

class SettingPresenter : Presenter<SettingContract.View>(), SettingContract.Presenter  {


    private var view: SettingContract.View? = null

    override fun attachView(view: SettingContract.View) {
        this.view = view
    }

    override fun detachView(view: SettingContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }


    override fun clickProfile() {
        if(isLogin()) {
            // view!! throws if clickProfile runs before attachView or after detachView.
            view!!.showPleaseLogin()
        }
        else{
            view!!.goProfile()
        }
    }

    // True when no user id is stored, i.e. the user still has to log in.
    private fun isLogin(): Boolean {
        val id = PreferencesMange().getInstance().getUserguId()
        return (id.isNullOrBlank())
    }
}
