/*
 * Application subclass that builds the app-wide Dagger components during construction, so they
 * exist before onCreate runs. onCreate then applies the saved language, initialises Contextor, and
 * configures OneSignal and Branch in that order.
 */
package com.caldazo.plus.android

import android.app.Application
import com.valrorel.caldazo_plus.BaseApplication
import com.onesignal.OneSignal
import com.caldazo.plus.android.injection.component.AppComponent
import com.caldazo.plus.android.injection.component.DaggerAppComponent
import com.caldazo.plus.android.injection.component.DaggerUtilsComponent
import com.caldazo.plus.android.injection.component.UtilsComponent
import com.caldazo.plus.android.onesingnal.ExampleNotificationOpenedHandler
import com.caldazo.plus.android.ui.authen.login.LoginDataResult
import com.caldazo.plus.android.utility.Contextor
import com.caldazo.plus.android.utility.Utility
import io.branch.referral.Branch
import java.util.Locale

class MyApplication : BaseApplication() {
    @JvmField
    val appComponent: AppComponent = DaggerAppComponent.create()
    fun getAppComponent(): AppComponent = appComponent
    var utilsComponent: UtilsComponent = DaggerUtilsComponent.create()
    override fun onCreate() {
        super.onCreate()
        setLocale(Utility.loadSavedPreferences(this.applicationContext, "language"))
        Contextor.getInstance().init(applicationContext)
        // Display option None stops OneSignal showing its own alert while the app is in focus;
        // received notifications are passed to the registered handler.
        OneSignal.startInit(applicationContext)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .setNotificationReceivedHandler(ExampleNotificationOpenedHandler(applicationContext as Application))
                .init()
        // Branch logging for debugging
        Branch.enableLogging()
        // Branch object initialization
        Branch.getAutoInstance(applicationContext)
    }

    fun setLocale(lang: String?) {
        // An empty saved value falls back to "eng": "" becomes Locale("eng"), while "th" is used
        // unchanged.
        val myLocale = Locale(lang?.ifEmpty { "eng" })
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(myLocale)
        res.updateConfiguration(conf, dm)
    }

    companion object {
        /**
         * Process-wide mutable holder that starts as null; nothing in this class assigns it.
         */
        var loginDataResult: LoginDataResult? = null
    }
}
