/*
 * Shows the pairing-success screen. setupArchitecture copies the HN string, video flag and device
 * flag from the launching intent into fields, and setupView puts a PairSuccessFragment built from
 * those fields into frame_success, so the fields must be filled before setupView runs.
 */
package com.valrorel.caldazo_plus.ui.devicepair.pair_success

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class PairSuccessActivity : AbstractActivity() {

    companion object {
        const val INTENT_HN = "intent_hn"
        const val INTENT_VIDEO = "intent_video"
        const val ISDEVICE = "isDevice"
    }

    var hnNumber: String? = ""
    var intentVIDEO: Int? = 0
    var isDevice: Boolean? = false

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>


    override fun initialization() {

    }

    /**
     * getIntExtra and getBooleanExtra fall back to 0 and false, so the video and device fields
     * hold non-null values whenever the intent exists.
     */
    override fun setupArchitecture() {
        val intent = getIntent()
        hnNumber = intent?.getStringExtra(INTENT_HN)
        intentVIDEO = getIntent()?.getIntExtra(INTENT_VIDEO, 0)
        isDevice = getIntent()?.getBooleanExtra(ISDEVICE, false)
    }

    override fun setupListener() {
    }

    override fun setupView() {
        initFragment()
    }

    override fun getContentView(): Int? {
        return R.layout.activity_pairsuccess
    }

    /**
     * PairSuccessFragment.newInstance applies !! to the video and device values, so a null in
     * either would throw here.
     */
    private fun initFragment() {
        supportFragmentManager.beginTransaction().let {
            it.replace(
                R.id.frame_success, PairSuccessFragment.newInstance(hnNumber, intentVIDEO, isDevice)
            ).addToBackStack("PairSuccessFragment").commit()
        }
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * Returns the injected dispatcher so Dagger's Android injection can use it.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }


}
