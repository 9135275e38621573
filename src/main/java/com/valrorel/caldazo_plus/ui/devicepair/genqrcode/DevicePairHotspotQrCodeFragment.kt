/*
 * Shows a hotspot pairing QR code built from the pathQrCode argument and asks the presenter,
 * through getHNMobile, for the device status. Replies come back through success and error. An
 * online payload opens PairSuccessActivity and finishes the host activity. Requests start in
 * setupListener and onStart and are disposed in both onPause and onStop, and disposedOnPause
 * decides whether onResume must start them again.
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
import kotlinx.android.synthetic.main.fragment_device_pair_qrcode.*
import javax.inject.Inject

class DevicePairHotspotQrCodeFragment: AbstractFragment(), DevicePairQrCodeContract.View {
    companion object {
        /**
         * intentVIDEO is stored only when it is non-null. setupListener reads it back with getInt,
         * which yields 0 when the key is absent.
         */
        fun newInstance(pathQrCode: String, intentVIDEO: Int?) : DevicePairHotspotQrCodeFragment {
            val fragment = DevicePairHotspotQrCodeFragment()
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
    /**
     * Set in onPause and cleared by onStart or onResume.
     */
    private var disposedOnPause = false

    override fun getContentView(): Int {
        return R.layout.fragment_device_pair_qrcode
    }

    override fun initialization() {

    }

    override fun setupView() {
        val activity = context as? DevicePairActivity
        activity?.setUpToolbarVisibility()

        generateQrCode()
    }

    override fun setupListener() {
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

    override fun success(payload: Payload?) {

        // The HN is read again from hawkUtils and not from the payload, so the success screen gets
        // the stored value.
        hnNumber = hawkUtils.getHNnumber()
        if (payload?.isDeviceOnline == true) {
            val intent = Intent(context, PairSuccessActivity::class.java)
            intent.putExtra(DevicePairActivity.INTENT_HN, hnNumber)
            intent.putExtra(DevicePairActivity.INTENT_VIDEO, intentVIDEO)
            // This extra is always true here, because the branch requires isDeviceOnline to be
            // true.
            intent.putExtra("isDevice", payload.isDeviceOnline!!)
            // The success screen answers whoever started the pairing for a result (the call)
            intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(intent)
            activity?.finish()
        }
    }

    /**
     * Errors are only printed. The QR code stays on screen and no retry starts here.
     */
    override fun error(message: String?) {
        println("Error : $message")
    }

    private fun generateQrCode() {
        val pathQrCode = arguments?.getString("pathQrCode")

        val SIZE = 512
        // QRCodeWriter returns a matrix of at least the requested 512 by 512, so the bitmap takes
        // the matrix size. At 512 by 512 the loops make 262,144 setPixel calls.
        val bits = QRCodeWriter().encode(pathQrCode, BarcodeFormat.QR_CODE, SIZE, SIZE)
        val bitmap = Bitmap.createBitmap(bits.width, bits.height, Bitmap.Config.RGB_565)
        for (x in 0 until bits.width) {
            for (y in 0 until bits.height) {
                bitmap.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        img_qr_code.setImageBitmap(bitmap)
    }

    override fun onStart() {
        super.onStart()

        val hn = hawkUtils.getHNnumber()
        presenter.getHNMobile(hn)
        disposedOnPause = false
    }

    override fun onResume() {
        super.onResume()

        // Example: onPause followed by onResume without onStop sets the flag, clears it and
        // requests again. After onStop, onStart has already requested and cleared the flag, so
        // onResume skips a second call.
        if (disposedOnPause) {
            disposedOnPause = false
            presenter.getHNMobile(hawkUtils.getHNnumber())
        }
    }

    override fun onStop() {
        super.onStop()

        println("onStop : input")
        presenter.onDisposble()
    }

    override fun onPause() {
        super.onPause()
        println("OnPause : input")
        // This also disposes on pause. onResume requests again when no onStart came after this
        // pause.
        presenter.onDisposble()
        disposedOnPause = true
    }
}
