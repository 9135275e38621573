/*
 * Shows the payment web page for one transaction inside the container layout. On initialization
 * the transaction code comes from the intent extras and goes to WebViewFragment_VirtualHospital,
 * together with the remote-config server base plus the payment path. Back presses are not handled
 * here. They are posted on the Otto bus as the string "back", and whichever subscriber receives
 * that event decides what going back means.
 */
package com.valrorel.caldazo_plus.ui.summarycost

import androidx.appcompat.widget.Toolbar

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.ui.base.AbstractActivityHasFragment
import com.valrorel.caldazo_plus.ui.base.ToolbaseListener
import com.valrorel.caldazo_plus.ui.webview_virtualhospital.WebViewFragment_VirtualHospital
import com.valrorel.caldazo_plus.utils.ChromeCustomTabs
import com.squareup.otto.Bus

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

class SummaryCostActivity : AbstractActivityHasFragment(),ToolbaseListener.ToolbarListener {

    companion object {
        const val BUNDLE_TRANSECTION_ID = "transection_id"
        const val BUNDLE_TRANSECTION_CODE = "transection_code"
    }

    override fun androidInjector()= dispatchingAndroidInjector

    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var mRemoteConfig:RemoteConfig

    @Inject lateinit var bus: Bus

    override fun getContentView(): Int? = R.layout.activity_container

    override fun setupArchitecture() = Unit

    override fun setupView() = Unit

    override fun setupListener() = Unit

    override fun colorToolbar()= R.color.colorWhite

    override fun onClickToolbarListener(onClickToolbarType: ToolbaseListener.OnClickToolbarType) {
    }

    private fun openChromeTab(transectionCode:String){
        ChromeCustomTabs.getInstance(this).openCustomTabs("${mRemoteConfig.serverBase}/webpayment/?trans_id=$transectionCode", R.color.colorPrimaryDark)
    }

    override fun initialization() {

        // If the extras bundle or the key is missing, the code is an empty string, so the fragment
        // is still created with an empty code.
        val _transectionCode = intent.extras?.getString(BUNDLE_TRANSECTION_CODE) ?: ""

        replaceFragment(
            WebViewFragment_VirtualHospital.newInstance("",mRemoteConfig.serverBase+"/webpayment/?trans_id=",_transectionCode)
            , false)

    }

    override fun setSupportToolbar(toolbar: Toolbar?) {
        super.setSupportToolbar(toolbar)

    }

    /**
     * super.onBackPressed is never called, so the back key alone does not finish this activity.
     * Its only effect is the bus event.
     */
    override fun onBackPressed() {

       bus.post("back")

    }
}
