/*
 * Runs the main screen, which hosts the home fragment and links it to MainPresenter and Firebase
 * Remote Config. onCreate fills the injected fields before super.onCreate and then applies the
 * stored language. startView attaches this view to the presenter and asks it for the view.
 * showView and showForce are the callbacks that either place the home content or block the screen
 * with an update prompt. The presenter's remote-config listener is added in onStart and removed in
 * onStop, so it is live only while the screen is started.
 */
package com.caldazo.plus.android.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.valrorel.caldazo_plus.api.BaseResponse
import com.orhanobut.logger.Logger
import com.caldazo.plus.android.MyApplication
import com.caldazo.plus.android.R
import com.caldazo.plus.android.base.BaseActivity
import com.caldazo.plus.android.firebase.SettingRemoteConfig
import com.caldazo.plus.android.ui.home.HomeFragment
import com.caldazo.plus.android.utility.PreferencesMange
import io.reactivex.Single
import javax.inject.Inject

class MainActivity : BaseActivity(), MainContract.View {

    override fun setLayoutResourceIdentifier(): Int = R.layout.activity_main

    @Inject
    lateinit var mPresenter: MainPresenter

    @Inject
    lateinit var mSettingRemoteConfig: SettingRemoteConfig

    @Inject
    lateinit var mFirebaseRemoteConfig: FirebaseRemoteConfig

    override fun showForce() {
        // The dialog cannot be cancelled, so back presses and outside touches do not close it. Its
        // only button is the one that opens the store page.
        AlertDialog.Builder(this)
                .setTitle(resources.getString(R.string.app_name))
                .setMessage(getString(R.string.update_text))
                .setIcon(R.mipmap.ic_launcher)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.text_update)) { dialog, which ->
                    dialog.dismiss()
                    // If no app can open the store link, the exception is only printed, and the
                    // dialog is already dismissed by then.
                    try {
                        startActivity(
                                Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.caldazo.plus")
                                )
                        )
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                    }

                }.show()
    }

    override fun showView() {
        initTab()
        // checkWelcome lives in the companion object, so every instance shares it for the life of
        // the process.
        checkWelcome = 1;

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as MyApplication).utilsComponent.inject(this)
        super.onCreate(savedInstanceState)
        setLanguage(PreferencesMange().getLanguage())
    }

    override fun onStart() {
        super.onStart()
        mPresenter.addListenerRemoteConfig()
    }

    override fun startView() {
        mPresenter.attachView(this)
        mPresenter.getView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // This pairs with addListenerRemoteConfig in onStart, so each start adds exactly one
        // listener.
        mPresenter.removeListenerRemoteConfig()
    }

    private fun initTab() {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // replace swaps out whatever fragment is in the container. commit applies the change
        // asynchronously.
        transaction.replace(R.id.container, HomeFragment.newInstance())
        transaction.commit()
    }

    companion object {
        /**
         * Stays 0 until showView has run once.
         */
        var checkWelcome = 0;
    }

    override fun setupFirebaseRemoteConfig(fetchData: Boolean): Single<BaseResponse> {
        val configSettings = remoteConfigSettings {
            // 60 * 60 = 3600 seconds, so fetches within an hour of the last one are served from
            // the cache.
            minimumFetchIntervalInSeconds = 60 * 60
        }

        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // Values from the XML defaults apply until a fetched config is activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config);

        // The Single always completes with onSuccess, and failure is reported as isSuccess false
        // with errCode -1. The completion listener is scoped to this activity, so it is removed
        // when the activity stops.
        return Single.create { emitter ->
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, OnCompleteListener<Boolean?> { task ->
                if (task.isSuccessful) {
                    var bs = BaseResponse()
                    bs.isSuccess = true
                    bs.errCode = 0
                    bs.errMessage = ""
                    emitter.onSuccess(bs)
                    Logger.e("Firebase Remote fetch and activate succeeded");
                } else {
                    var bs = BaseResponse()
                    bs.isSuccess = false
                    bs.errCode = -1
                    bs.errMessage = "Virtual Hospital Can't Fetch data from remote config"
                    emitter.onSuccess(bs)
                    Logger.e("Firebase Remote fetch and activate failed");
                }
            })
        };
    }

}
