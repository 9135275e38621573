/*
 * Shows the Wi-Fi pairing QR code from the pathQrCode argument. It asks the presenter, through
 * getHNMobile with the HN from hawkUtils, whether the device has come online. Presenter replies
 * arrive in success and error, and an online payload hands off to PairSuccessActivity and finishes
 * the host activity. Requests start in setupListener and on every onResume, and are disposed on
 * both onPause and onStop.
 */
package com.valrorel.caldazo_plus.ui.devicepair.genqrcode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.devicepair.DevicePairActivity
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload
import com.valrorel.caldazo_plus.ui.devicepair.pair_success.PairSuccessActivity
import com.valrorel.caldazo_plus.utils.HawkUtils
import kotlinx.android.synthetic.main.fragment_device_pair_qrcodewifi.*
import javax.inject.Inject

class DevicePairQrCodeFragment: AbstractFragment(), DevicePairQrCodeContract.View {
    companion object {
        /**
         * A null intentVIDEO is left out of the bundle, so the later getInt reads 0 for it.
         */
        fun newInstance(pathQrCode: String, intentVIDEO: Int?) : DevicePairQrCodeFragment {
            val fragment = DevicePairQrCodeFragment()
            val bundle = Bundle()
            bundle.putString("pathQrCode", pathQrCode)
            if (intentVIDEO != null) {
                bundle.putInt(DevicePairActivity.INTENT_VIDEO, intentVIDEO)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var hawkUtils: HawkUtils

    @Inject
    lateinit var presenter: DevicePairQrCodePresenter

    var intentVIDEO: Int? = 0
    var hnNumber: String? = ""

    override fun getContentView(): Int {
        return R.layout.fragment_device_pair_qrcodewifi
    }

    override fun initialization() {

    }

    override fun setupView() {
        val activity = context as? DevicePairActivity
        activity?.setUpToolbarVisibility()

        generateQrCode()
    }

    override fun setupListener() {
        // getInt gives 0 for a missing key, so intentVIDEO is null only when arguments is null.
        intentVIDEO = arguments?.getInt(DevicePairActivity.INTENT_VIDEO)

        initService()
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {

    }

    override fun setupArchitecture() {

    }

    private fun initService() {
        val hn = hawkUtils.getHNnumber()

        presenter.getHNMobile(hn)
    }

    /**
     * A payload that is null or reports the device offline is ignored, and the screen stays as it
     * is.
     */
    override fun success(payload: Payload?) {
        hnNumber = hawkUtils.getHNnumber()

        if (payload?.isDeviceOnline == true) {
            val intent = Intent(context, PairSuccessActivity::class.java)
            intent.putExtra(DevicePairActivity.INTENT_HN, hnNumber)
            intent.putExtra(DevicePairActivity.INTENT_VIDEO, intentVIDEO)
            // This extra is always true, because the branch is entered only when isDeviceOnline is
            // true.
            intent.putExtra("isDevice", payload.isDeviceOnline!!)
            // The success screen answers whoever started the pairing for a result (the call)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            activity?.finish()
        }
    }

    override fun error(message: String?) {
        // The error is only logged. The user sees no message, and requests are not restarted here.
        println("Error : $message")
    }

    private fun generateQrCode() {
        val pathQrCode = arguments?.getString("pathQrCode")

        val SIZE = 512
        // The bitmap copies the matrix cell by cell, black for set modules and white for the rest.
        // With the 512 request that is 262,144 setPixel calls.
        val bits = QRCodeWriter().encode(pathQrCode, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val bitmap = Bitmap.createBitmap(bits.width, bits.height, Bitmap.Config.RGB_565)
        for (x in 0 until bits.width) {
            for (y in 0 until bits.height) {
                bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        img_qr_code.setImageBitmap(bitmap)
    }

    override fun onResume() {
        super.onResume()

        val hn = hawkUtils.getHNnumber()
        // Restarts status requests each time the fragment resumes.
        presenter.getHNMobile(hn)
    }

    override fun onStop() {
        super.onStop()

        println("onStop : input")
        // When the fragment stops, this second onDisposble call follows directly after the one
        // already made in onPause.
        presenter.onDisposble()
    }

    override fun onPause() {
        super.onPause()
        // Disposes on pause as well as stop. onResume restarts requests in both cases.
        presenter.onDisposble()
    }
}
