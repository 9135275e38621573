/*
 * Shows the Tyto device connection step of pairing, with a checkbox to stop showing it again.
 * newInstance stores the HN string, and the video flag only when it is present. setupListener
 * reads both back and wires two controls. Connect moves to the Wi-Fi step through the hosting
 * DevicePairActivity, while Skip either opens VideoCallActivity or returns RESULT_OK with
 * isDeviceOnline false, depending on the video flag. Both controls first save the don't-show
 * choice through the presenter when the checkbox is ticked.
 */
package com.valrorel.caldazo_plus.ui.devicepair.tytoconnect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.CustomFontCheckbox
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import javax.inject.Inject

class DeviceTytoConnectFragment : AbstractFragment(), DeviceTytoConnectContract.View {

    companion object {
        const val INTENT_HN = "intent_hn"
        const val INTENT_VIDEO = "intent_video"
        fun newInstance(intentHN: String?, intentVIDEO: Int?) = DeviceTytoConnectFragment().apply {
            arguments = Bundle().apply {
                putString(INTENT_HN, intentHN)
                // When the key is left out, getInt later returns 0, which the Skip handler treats
                // like any value other than 1.
                if (intentVIDEO != null) putInt(INTENT_VIDEO, intentVIDEO)
            }
        }
    }

    @Inject
    lateinit var presenter: DeviceTytoConnectPresenter

    var intentHN: String? = ""
    var intentVIDEO: Int? = 0

    override fun initialization() {

    }

    override fun setupArchitecture() {
    }

    override fun setupListener() {
        intentHN = arguments?.getString(INTENT_HN)
        intentVIDEO = arguments?.getInt(INTENT_VIDEO)
        initClick()
    }

    override fun setupView() {
        // The safe cast means the toolbar is only updated when the host is DevicePairActivity.
        val activity = context as? DevicePairActivity
        activity?.setUpToolbarVisibility()
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {
    }

    override fun getContentView(): Int {
        return R.layout.fragment_device_tyto_connect
    }

    private fun initClick() {
        view!!.findViewById<Button>(R.id.btn_connect).setOnClickListener {
            // The checkbox is read at click time, so its state when the button is pressed is what
            // gets saved.
            if (view!!.findViewById<CustomFontCheckbox>(R.id.checkbox_skip).isChecked) {
                presenter.saveDontShowDeviceTyto()
            }
            // If the host is not DevicePairActivity, the cast yields null and the click does
            // nothing further.
            val activity = context as? DevicePairActivity
            activity?.replaceWifiFragment()
        }

        view!!.findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            if (view!!.findViewById<CustomFontCheckbox>(R.id.checkbox_skip).isChecked) {
                presenter.saveDontShowDeviceTyto()
            }
            if (intentVIDEO == null || intentVIDEO != 1) {
                val i = Intent(context, VideoCallActivity::class.java)
                // The key "intent_hn" matches PairSuccessActivity.INTENT_HN.
                i.putExtra(INTENT_HN, intentHN)
                startActivity(i)
                activity?.finish()
            } else {
                val mIntent = Intent()
                // Always reports the device as not online, unlike the success screen, which
                // forwards its device flag.
                mIntent.putExtra("isDeviceOnline", false)
                activity?.setResult(Activity.RESULT_OK, mIntent)
                activity?.finish()
            }
        }
    }
}
