/*
 * Decides where the splash screen goes, using the stored user GUID and MainActivity.checkWelcome,
 * and reports the choice through the view saved by attachView.
 */
package com.caldazo.plus.android.ui.splashscreen

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.ui.main.MainActivity
import com.caldazo.plus.android.utility.PreferencesMange

class SplashScreenPresenter : Presenter<SplashScreenContract.View>(), SplashScreenContract.Presenter {

    var view: SplashScreenContract.View? = null

    override fun detachView(view: SplashScreenContract.View) {
        TODO("not implemented")
    }

    override fun attachView(view: SplashScreenContract.View) {
        this.view = view
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun checkRedirect() {
        val checkUserGUID = PreferencesMange().getInstance().getUserguId()
        // A null or blank GUID shows the dashboard only when checkWelcome is 1, and the intro
        // otherwise. Any stored GUID goes straight to the dashboard.
        if(checkUserGUID.isNullOrBlank()){
            if (MainActivity.checkWelcome==1){
                view!!.showDashBord()
            }else{
                view!!.showIntro()
            }
        }else{
            view!!.showDashBord()
        }
    }

}
