/*
 * Hosts the device pairing flow in one container, frame_device, and swaps between the
 * DeviceTytoConnectFragment, DevicePairWifiFragment and the two QR code fragments. The hosted
 * fragments move the flow forward through the public replace methods and call
 * setUpToolbarVisibility from their own setup. Both back paths go through onNavigationBack, which
 * chooses the previous screen from the fragment on display and does not pop the back stack.
 */
package com.valrorel.caldazo_plus.ui.devicepair

import android.view.Menu
import android.view.View
import android.widget.Toast
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairHotspotQrCodeFragment
import com.valrorel.caldazo_plus.ui.devicepair.genqrcode.DevicePairQrCodeFragment
import com.valrorel.caldazo_plus.ui.devicepair.tytoconnect.DeviceTytoConnectFragment
import com.valrorel.caldazo_plus.ui.devicepair.wifi.DevicePairWifiFragment
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import kotlinx.android.synthetic.main.activity_device_pair.*
import javax.inject.Inject

class DevicePairActivity : AbstractActivity() {

    /**
     * These are extra keys for the launching intent. The QR fragments reuse INTENT_VIDEO as a
     * bundle key and forward both keys to PairSuccessActivity.
     */
    companion object {
        const val INTENT_HN: String = "intent_hn"
        const val INTENT_VIDEO: String = "intent_video"
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPrefUtils: SharedPrefUtils

    var intentHN: String? = ""
    var intentVIDEO: Int? = 0

    override fun getContentView(): Int? {
        return R.layout.activity_device_pair
    }

    override fun initialization() {
        // Both values become null when there is no intent. If the extra is missing, getIntExtra
        // falls back to 0, while getStringExtra gives null.
        intentHN = intent?.getStringExtra(INTENT_HN)
        intentVIDEO = intent?.getIntExtra(INTENT_VIDEO, 0)

        // The connect fragment is the first screen, and it goes on the back stack like every
        // forward step.
        replaceConnectTyto()
    }

    override fun setupView() {

        initToolBar()
    }

    private fun initToolBar() {
        setSupportActionBar(toolbar_device)
    }

    override fun setupListener() {
        initClicked()
    }

    override fun setupArchitecture() {

    }

    /**
     * Returning true shows the menu_toolbar items in the action bar that initToolBar sets up.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_toolbar, menu)
        return true
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    private fun initClicked() {
        // This calls onBackPressed, so the toolbar image and the system back button follow the
        // same path.
        img_back.setOnClickListener { onBackPressed() }
    }

    fun replaceConnectTyto() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_device, DeviceTytoConnectFragment.newInstance(intentHN, intentVIDEO))
            .addToBackStack("DeviceTytoConnectFragment")
            .commit()
    }

    fun replaceQrFragmentWifi(pathQrCode: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_device, DevicePairQrCodeFragment.newInstance(pathQrCode, intentVIDEO))
            .addToBackStack("DevicePairQrCodeFragment")
            .commit()
    }

    fun replaceQrFragmentHotspot(pathQrCode: String) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_device, DevicePairHotspotQrCodeFragment.newInstance(pathQrCode, intentVIDEO))
            .addToBackStack("DevicePairQrCodeHotspotFragment")
            .commit()
    }

    fun replaceWifiFragment() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_device, DevicePairWifiFragment.newInstance())
            .addToBackStack("DevicePairWifiFragment")
            .commit()
    }

    /**
     * Goes back based on the fragment in frame_device. The connect screen finishes the activity,
     * the Wi-Fi screen returns to connect, and either QR screen returns to Wi-Fi. Each backward
     * move commits a new transaction with a null back stack name rather than popping, so the back
     * stack also grows on backward moves. Any other fragment, or none, only shows a toast.
     */
    fun onNavigationBack() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frame_device)
        when {
            fragment is DeviceTytoConnectFragment -> finish()
            fragment is DevicePairWifiFragment -> supportFragmentManager.beginTransaction()
                .replace(R.id.frame_device, DeviceTytoConnectFragment.newInstance(intentHN, intentVIDEO))
                .addToBackStack(null)
                .commit()
            fragment is DevicePairQrCodeFragment -> supportFragmentManager.beginTransaction()
                .replace(R.id.frame_device, DevicePairWifiFragment.newInstance())
                .addToBackStack(null)
                .commit()
            fragment is DevicePairHotspotQrCodeFragment -> supportFragmentManager.beginTransaction()
                .replace(R.id.frame_device, DevicePairWifiFragment.newInstance())
                .addToBackStack(null)
                .commit()
            else -> Toast.makeText(this@DevicePairActivity, "Page not found.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hides the toolbar only on the connect screen and shows it on the other three. Any other
     * fragment, or none, leaves the visibility as it was.
     */
    fun setUpToolbarVisibility() {
        val fragment = supportFragmentManager.findFragmentById(R.id.frame_device)
        when {
            fragment is DeviceTytoConnectFragment -> {
                toolbar_device.visibility = View.GONE
            }
            fragment is DevicePairWifiFragment -> {
                toolbar_device.visibility = View.VISIBLE
            }
            fragment is DevicePairQrCodeFragment -> {
                toolbar_device.visibility = View.VISIBLE
            }
            fragment is DevicePairHotspotQrCodeFragment -> {
                toolbar_device.visibility = View.VISIBLE
            }
        }
    }

    override fun onBackPressed() {
        onNavigationBack()
    }
}
