/*
 * Runs the PIN and virtual-hospital entry flow: an agreement dialog, then a hospital-site chooser,
 * then either a suggestion dialog or a token fetch, and finally a hand-off to the video call or
 * device pairing screen. The injected presenter drives most steps and calls back through the View
 * and listener methods here. Dialog callbacks feed user choices back to the presenter. The HN
 * number and hospital site id are written to hawkUtils during the flow, and every outgoing intent
 * reads them from there. The remote config listener is added in onStart and removed in onStop, so
 * it is only active while the activity is visible.
 */
package com.valrorel.caldazo_plus.ui.pin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.api.BaseResponse
import com.valrorel.caldazo_plus.customs.agreenment.DialogAgreenment
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.customs.dialogalertupdate.DialogAlertUpdate
import com.valrorel.caldazo_plus.customs.dialogsuggestion.DialogSuggestion
import com.valrorel.caldazo_plus.customs.hospital.DialogHospitalSites
import com.valrorel.caldazo_plus.firebase.RemoteConfig
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import com.valrorel.caldazo_plus.ui.base.ToolbaseListener
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.pin.firststep.SetupPinFirstStepFragment
import com.valrorel.caldazo_plus.ui.pin.loginstep.LoginPinStepFragment
import com.valrorel.caldazo_plus.ui.pin.model.UserModelVirtualHospital
import com.valrorel.caldazo_plus.ui.pin.secondstep.SetupPinSecondStepFragment
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import com.valrorel.caldazo_plus.utils.SystemUtils
import com.orhanobut.logger.Logger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

/**
 * Implements each dialog's listener interface so the dialogs shown here report their button clicks
 * straight back to this activity.
 */
class MainPinActivity : AbstractActivity(), ToolbaseListener.ToolbarListener

    , MainPinContract.View
    , MainPinListener
    , DialogAgreenment.OnClickAgreenment
    , DialogAlert.OnClickDialogAlertListener
    , DialogAlertUpdate.OnClickDialogAlertUpdateListener
    , DialogSuggestion.OnListenerShowAgain
    , DialogHospitalSites.OnSelectHospitalSite {


    // Returned by androidInjector so that fragments hosted here are injected through this
    // activity's Dagger component.
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    // Set up and fetched in setupFirebaseRemoteConfig; all injected fields are lateinit and throw
    // if read before injection has run.
    @Inject lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig
    @Inject lateinit var mRemoteConfig: RemoteConfig
    @Inject lateinit var presenter: MainPinPresenter
    @Inject lateinit var systemUtils: SystemUtils
    @Inject lateinit var hawkUtils: HawkUtils
    @Inject lateinit var sharedPrefUtils: SharedPrefUtils


    // Saved under BUNDLE_SETUP_PASS so it survives activity recreation; an empty string means no
    // PIN has been entered yet.
    override var pinCode: String = ""
    // The dialog references are kept so later callbacks can dismiss or refresh them; each stays
    // null until its show method runs.
    var dialogAgreement: DialogAgreenment? = null
    var dialogHospitalSites: DialogHospitalSites? = null
    var dialogSuggestion: DialogSuggestion? = null
    var dialogAlertUpdate: DialogAlertUpdate? = null



    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_SETUP_PASS,pinCode)
    }

    // If the key is missing, getString returns null and the PIN falls back to an empty string.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val mPass = savedInstanceState.getString(BUNDLE_SETUP_PASS)
        this.pinCode = mPass ?: ""
    }

    override fun setupArchitecture() {

    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun getContentView(): Int? {
        return R.layout.activity_setuppinview
    }

    override fun setupView() {}

    override fun setupListener() {}

    // Registers this activity as the toolbar listener, so a tap on the now-visible start icon
    // reaches onClickToolbarListener and acts as back.
    override fun setupToolbar(title: Int) {
        setArrowbarTitle(title)
        setBackgroundToolbarEnd(R.drawable.bg_toolbar_default_end)
        isDividerEnable(true)
        findViewById<ImageView>(R.id.toolbar_ic_start).visibility = View.VISIBLE
        setOnClickToolbarListener(this)
    }

    override fun setLogoVisibility(visiable: Boolean) {
        if(visiable){
            findViewById<View>(R.id.lu_logo).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.lu_logo).visibility = View.GONE
        }
    }

    override fun hideToolbar() {
        findViewById<TextView>(R.id.toolbar_tv_center).visibility = View.GONE
        findViewById<View>(R.id.toolbar_divider).visibility = View.GONE
    }

    override fun onStart() {
        super.onStart()
        presenter?.addListenerRemoteConfig()
    }

    override fun onStop() {
        super.onStop()
        presenter?.removeListenerRemoteConfig()
    }

    // Only the start icon is handled; any other toolbar click type does nothing.
    override fun onClickToolbarListener(onClickToolbarType: ToolbaseListener.OnClickToolbarType) {
        when(onClickToolbarType){
            ToolbaseListener.OnClickToolbarType.IC_START -> onBackPressed()
            else -> {
            }
        }
    }

    // The Single always completes with onSuccess and never with onError. A failed fetch is
    // reported as isSuccess false and errCode -1, so subscribers must check isSuccess. With a
    // 3600-second minimum interval, a second fetch within one hour is served from the cached
    // values. The values in R.xml.remote_config apply until fetched values are activated.
    override fun setupFirebaseRemoteConfig(fetchData : Boolean) : Single<BaseResponse> {
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600
        }

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config)

        // Single.create is lazy: the fetch starts only when the Single is subscribed, and each new
        // subscription starts its own fetch.
        return Single.create { emitter ->
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    emitter?.onSuccess(
                        BaseResponse()?.apply {
                            isSuccess = true
                            errCode = 0
                            errMessage = ""
                        }
                    )
                    Logger.e("Firebase Remote fetch and activate succeeded")
                } else {
                    emitter?.onSuccess(
                        BaseResponse()?.apply {
                            isSuccess = false
                            errCode = -1
                            errMessage = "Virtual Hospital Can't Fetch data from remote config"
                        }
                    )
                    Logger.e("Firebase Remote fetch and activate failed")
                }
            }
        }
    }

    // Full-screen, cancelable agreement dialog; the user's answer comes back through
    // onListenerClick.
    private fun showDialogAgreement() {
        dialogAgreement = DialogAgreenment.Builder
            .setDrawable(R.raw.caldazo_loading)
            .canDismiss(true)
            .isOutSlideCancel(true)
            .isCancelable(true)
            .isFullScreen(true)
            .build()

        // Showing the dialog with its own tag lets the fragment manager look it up later.
        dialogAgreement?.show(supportFragmentManager, dialogAgreement?.getTAG())

    }

    override fun showDialogSuggetion() {
        dialogSuggestion = DialogSuggestion.Builder
            .setDrawable(R.raw.caldazo_loading)
            .canDismiss(true)
            .isOutSlideCancel(true)
            .isCancelable(true)
            .isFullScreen(true)
            .build()

        dialogSuggestion?.show(supportFragmentManager, dialogSuggestion?.getTAG())
    }

    private fun showDialogHospitalSites() {
        dialogHospitalSites = DialogHospitalSites.Builder
            .setDrawable(R.raw.caldazo_loading)
            .canDismiss(true)
            .isOutSlideCancel(true)
            .isCancelable(true)
            .isFullScreen(true)
            .build()
        dialogHospitalSites?.show(supportFragmentManager, dialogHospitalSites?.getTAG())
    }

    // ACCEPT stops the presenter's current work, closes the agreement and moves on to choosing a
    // hospital site. REJECT closes the whole activity. Any other type is ignored.
    override fun onListenerClick(listenerTypes: DialogAgreenment.ListenerTypes) {
        when(listenerTypes){
            DialogAgreenment.ListenerTypes.ACCEPT -> {
                presenter.stop()
                if(dialogAgreement != null){
                    dialogAgreement?.dismiss()
                }

                showDialogHospitalSites()
            }
            DialogAgreenment.ListenerTypes.REJECT -> {
                closeActivity()
            }
            else -> {
            }
        }
    }

    // Example: if the stored language is "en" and localeName is "fr", the resources switch to
    // French and the activity restarts with a new plain intent. If both are "en", only the toast
    // appears.
    fun setLocale(localeName: String) {
        val language = sharedPrefUtils.getLanguage();
        // The comparison is case-sensitive. The activity restarts only when the stored language
        // differs from localeName; otherwise only a toast is shown.
        if(
            !language.equals(localeName,false)
        ){
            val myLocale = Locale(localeName)
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            conf.locale = myLocale
            res.updateConfiguration(conf, dm)
            val refresh = Intent(this, MainPinActivity::class.java)
            startActivity(refresh)
            finish()
        } else {
            Toast.makeText(this, "Language already selected!", Toast.LENGTH_SHORT).show()
        }
    }

    // Stops the presenter's work when the base class reports that the network is gone.
    override fun onNetworkConnectionUnavailable() {
        super.onNetworkConnectionUnavailable()
        presenter.stop()
    }

    // The presenter is destroyed before the base class tears down, so it does not outlive the view
    // it calls back into.
    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    // A null message is shown as the text "null", because message.toString() is called on a
    // nullable String.
    override fun errormessage(message: String?) {
        println("Error : $message")
        Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
    }


    // The message text is not shown. The user is sent straight to the video call using the HN
    // number and site id stored in hawkUtils, and this activity finishes.
    override fun errorTimeOutMessage(message: String?) {
        var intent = Intent()
        var hn = hawkUtils.getHNnumber()
        intent.putExtra(INTENT_HN,hn)
        intent.putExtra(CALL_HOSPITAL_SITE,hawkUtils.getHospitalSiteId())
        intent.setClass(this,VideoCallActivity::class.java)
        startActivity(intent)
        finish()
    }

    // Refreshes only when the dialog exists and is attached. A null dialog makes the comparison
    // false, so nothing happens.
    override fun refreshDialogAgreement() {
        if(dialogAgreement?.isDetached == false){
            dialogAgreement?.refreshWebView()
        }

    }

    override fun refreshDialogSuggetion() {
        if(dialogSuggestion?.isDetached == false){
            dialogSuggestion?.refreshWebView()
        }

    }

    // res is a string resource id. The text turns red here, and nothing in this method sets the
    // colour back.
    override fun displayError(res: Int) {
        val tvPinInto = findViewById<TextView>(R.id.tv_pin_into)
        tvPinInto.setTextColor(ContextCompat.getColor(this, R.color.colorRed))
        tvPinInto.setText(res)
    }

    override fun closeActivity() {
        finish()
    }

    // Shows the agreement first. If the launching intent carries a user model, the name is stored
    // as firstName, a space and lastName, for example "Ann" and "Lee" give "Ann Lee".
    override fun initialization() {
        showDialogAgreement()

        var usermodal = getUserModelVirtualHospital()
        if(usermodal != null){
            hawkUtils.putFirstnameLastname(usermodal.firstName + " " + usermodal.lastName)
        }
    }

    // The HN number is stored and then read back, so the presenter gets the stored value. The
    // presenter's answer arrives in getResultHNMobile.
    override fun goToVideoCall(hnnumber: String) {
        hawkUtils.putHnnumber(hnnumber)
        var hn = hawkUtils.getHNnumber()
        presenter.getHnMobile(hn)
    }

    // Passes the lookup status and the stored HN number to the presenter, which picks the next
    // screen and answers through goToDeviceConnect or goToVideoCallDontShowDeviceConnect.
    override fun getResultHNMobile(status: Boolean) {
        var hn = hawkUtils.getHNnumber()
        presenter.goToTytoConnectOrVideoCall(status,hn)
    }

    // status true goes to the video call, and false goes to device pairing. Both intents carry the
    // HN number and the stored site id, and the activity finishes in either case.
    override fun goToDeviceConnect(status: Boolean, hnnumber: String) {
        if(status){
            var intent = Intent()
            intent.putExtra(INTENT_HN,hnnumber)
            intent.putExtra(CALL_HOSPITAL_SITE,hawkUtils.getHospitalSiteId())
            intent.setClass(this,VideoCallActivity::class.java)
            startActivity(intent)
        } else {
            var intent = Intent()
            intent.putExtra(INTENT_HN,hnnumber)
            intent.putExtra(CALL_HOSPITAL_SITE,hawkUtils.getHospitalSiteId())
            intent.setClass(this,DevicePairActivity::class.java)
            startActivity(intent)
        }

        finish()
    }

    override fun goToVideoCallDontShowDeviceConnect(hnnumber: String) {
        var intent = Intent()
        intent.putExtra(INTENT_HN,hnnumber)
        intent.putExtra(CALL_HOSPITAL_SITE,hawkUtils.getHospitalSiteId())
        intent.setClass(this,VideoCallActivity::class.java)
        startActivity(intent)
        finish()
    }

    // Only action 0 closes the activity. alertType does not affect the outcome.
    override fun onClick(action: Int, alertType: Int) {
        when(action){
            0 -> {
                finish()
            }
           else -> {

            }
        }
    }

    // Action 1 opens the Google Play listing and closes the activity. Any other action leaves the
    // user on this screen.
    override fun onClickAlertUpdate(
        action: Int,
        alertType: Int
    ) {
        when(action){
            1 -> {
                systemUtils.openGooglePlay(this)
                finish()
            }
            else -> {
            }
        }
    }

    // The "don't show again" choice is saved only when it is checked. The token fetch without a
    // PIN goes ahead either way.
    override fun onListenerShowAgain(showAgain: Boolean) {
        if(showAgain){
            presenter?.saveDontShowSuggestion()
        }
        presenter?.getTokenWithOutPin()
    }

    // The dialog cannot be cancelled by tapping outside or by back, so the user must pick skip or
    // force. The choice arrives in onClickAlertUpdate.
    override fun displayDialogAlertUpdate(message: String, alertType: Int) {
        dialogAlertUpdate = DialogAlertUpdate.Builder
            .isOutSlideCancel(false)
            .isCancelable(false)
            .isFullScreen(true)
            .setSkipMessage(this,R.string.update_skip)
            .setForceMessage(this,R.string.update_force)
            .setMessage(getString(R.string.update_version),message)
            .setAlertUpdateType(alertType)
            .build()

        dialogAlertUpdate?.show(supportFragmentManager,dialogAlertUpdate?.getTAG())
    }

    // Ids of zero or below are ignored and the chooser stays open. A valid id is stored for the
    // video call and pairing intents before the presenter decides the next step.
    override fun onSelectedHospitalSite(hospitalId: Int) {
        if(hospitalId > 0){
            dialogHospitalSites?.dismiss()
            hawkUtils.putHospitalSiteId(hospitalId)
            presenter?.controlToGetTokenWithOutPinOrShowSuggestion()
        }

    }



    // With backStack true, back returns to the previous fragment. Every step method here passes
    // false, so back does not return to an earlier PIN step.
    fun replaceFragment(fragment: Fragment, backStack: Boolean) {
        if (backStack) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
        }
    }

    override fun goToFirstStep() {
        replaceFragment(
            SetupPinFirstStepFragment.newInstance(), false
        )
    }

    override fun goToSecondStep() {
        replaceFragment(
            SetupPinSecondStepFragment.newInstance(), false
        )
    }

    override fun goToLoginPin() {
        replaceFragment(
            LoginPinStepFragment.newInstance(), false
        )
    }

    // Returns null when the launching intent has no user model extra.
    override fun getUserModelVirtualHospital(): UserModelVirtualHospital? {
        return intent.getParcelableExtra(BUNDEL_USER_MODEL)
    }

    // These keys are shared with the screens that send and receive these extras, so each side must
    // use the same strings.
    companion object {
        const val BUNDEL_USER_MODEL = "bundle_user_model_virtualhospital"
        const val BUNDLE_SETUP_PASS = "bundle_setup_pass"
        const val INTENT_HN = "intent_hn"
        const val CALL_HOSPITAL_SITE = "call_hospital_site"
        const val SET_LANGUAGE_APPLICATION = "set_language_app"
    }




}
