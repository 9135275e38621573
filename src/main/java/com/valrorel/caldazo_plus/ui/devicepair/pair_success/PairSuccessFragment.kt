/*
 * Shows the pairing-success screen and decides where its Next button leads. newInstance packs the
 * HN string, video flag and device flag into arguments, and setupListener unpacks them and wires
 * btn_next. A video flag other than 1 starts VideoCallActivity with the HN string and finishes the
 * host. A flag of 1 instead returns RESULT_OK with isDeviceOnline to the caller.
 */
package com.valrorel.caldazo_plus.ui.devicepair.pair_success

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.utils.SharedPrefUtils
import javax.inject.Inject

class PairSuccessFragment : AbstractFragment() {

    companion object {
        const val INTENT_HN = "intent_hn"
        const val INTENT_VIDEO = "intent_video"
        const val ISDEVICE = "isDevice"
        /**
         * Because of the !! operators, callers must pass non-null video and device values or a
         * NullPointerException is thrown.
         */
        fun newInstance(hnNumber: String?, intentVIDEO: Int?, device: Boolean?) =
            PairSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(INTENT_HN, hnNumber)
                    putInt(INTENT_VIDEO, intentVIDEO!!)
                    putBoolean(ISDEVICE, device!!)
                }
            }
    }

    @Inject
    lateinit var sharedPrefUtils: SharedPrefUtils

    var intentVIDEO: Int? = 0
    var isDevice: Boolean? = false

    override fun initialization() {
    }

    override fun setupArchitecture() {
    }

    override fun setupListener() {
        val s = arguments?.getString(INTENT_HN)
        // getInt returns 0 when the key is absent, so intentVIDEO is null only when arguments is
        // null.
        intentVIDEO = arguments?.getInt(INTENT_VIDEO)
        isDevice = arguments?.getBoolean(ISDEVICE)
        // Requires the fragment's view to exist when setupListener runs.
        view!!.findViewById<Button>(R.id.btn_next).setOnClickListener {
            // For example, flag 0 or a null flag opens the video call, while flag 1 takes the
            // result branch.
            if (intentVIDEO == null || intentVIDEO != 1) {
                val i = Intent(context, VideoCallActivity::class.java)
                i.putExtra(PairSuccessActivity.INTENT_HN, s)
                startActivity(i)
                activity?.finish()
            } else {
                val mIntent = Intent()
                mIntent.putExtra("isDeviceOnline", isDevice)
                activity?.setResult(Activity.RESULT_OK, mIntent)
                activity?.finish()
            }
        }
    }

    override fun setupView() {
    }

    override fun getContentView(): Int {
        return R.layout.fragment_pairsuccess
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {
    }


}
