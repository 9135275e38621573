/*
 * Runs the video consultation screen. It keeps the display on, shows a waiting fragment, and asks
 * the presenter to create a queue entry when the intent carries a hospital number. The current
 * TransactionModel sits in an observable property, and every assignment is logged and posted on
 * the Otto bus. Assignments come from the presenter through updateTransactionModel or from
 * restored instance state. The activity holds the OpenTok session, publisher and subscriber
 * references, and tokboxHangup tears them down on destroy. Leaving by back press goes through a
 * confirmation dialog whose answer arrives in onClick.
 */
package com.valrorel.caldazo_plus.ui.videocall

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.customs.dialogalert.DialogAlert
import com.valrorel.caldazo_plus.ui.base.AbstractActivityHasFragment
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.valrorel.caldazo_plus.ui.videocall.waiting.WaitingFragment
import com.valrorel.caldazo_plus.utils.HawkUtils
import com.valrorel.caldazo_plus.utils.TestingUtils
import com.opentok.android.Publisher
import com.opentok.android.Session
import com.opentok.android.Subscriber
import com.orhanobut.logger.Logger
import com.squareup.otto.Bus

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

import kotlin.properties.Delegates

class VideoCallActivity : AbstractActivityHasFragment(), VideoCallListener, VideoCallContract.View
    , DialogAlert.OnClickDialogAlertListener {

    companion object {
        const val INTENT_HN = "intent_hn"
        const val CALL_HOSPITAL_SITE = "call_hospital_site"

        const val TRASECTIONID = "transection_id"
        const val TRASECTIONSTATUS = "transection_status"
        const val RESTORE_TRANSECTION = "RESTORE_TRANSECTION"
    }

    @Inject
    lateinit var presenter: VideoCallPresenter

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector() = dispatchingAndroidInjector

    @Inject
    lateinit var testingUtils: TestingUtils

    @Inject
    lateinit var hawkUtils: HawkUtils

    override fun getContentView(): Int? = R.layout.activity_container

    // Nothing in this class assigns a non-null session, publisher or subscriber. tokboxHangup and
    // removeSession put all three back to null.
    override var mSession: Session? = null
    override fun getSessionTokbox(): Session? = mSession

    override var mPublisher: Publisher? = null
    override var mSubscriber: Subscriber? = null

    @Inject
    lateinit var bus: Bus

    override fun setupArchitecture() = Unit

    override fun setupView() = Unit

    override fun setupListener() = Unit

    // Every change is logged and broadcast on the bus
    override var transactionModel: TransactionModel by Delegates.observable(TransactionModel()) { _, _, newValue ->
        Logger.e("update data transaction DoctorResponseModel $newValue")
        // The callback runs after every assignment, even when the new model equals the old one. A
        // restore from saved state therefore posts again too.
        bus.post(newValue)
    }

    // Until the first update, this reads the value held by a default TransactionModel.
    override fun getTransactionLeftTime(): Int = transactionModel.transactionTimeLeft

    override fun updateTransactionModel(transectrion: TransactionModel) {
        this.transactionModel = transectrion
    }

    private fun setupDeviceAwake() {
        // Keeps the display from sleeping while this window is visible. It is set right after
        // super.onCreate and is not cleared anywhere in this class.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupDeviceAwake()
    }

    // Only finishes this activity; no other screen is started here.
    override fun goToLogin() {

        finish()

    }

    override fun openWaiting() {
        openFragment(WaitingFragment.newInstance(), false)
    }

    override fun hideWaiting() {
        hideFragment(WaitingFragment.TAG)
    }

    override fun addExtendTime() {
        // Uses the id of whatever model is current, which is the default model's id if no update
        // has arrived yet.
        presenter.callAddExtendTime(transactionModel.transactionId)
    }

    override fun checkQueue() {
        if (transactionModel != null)
            presenter.checkQueue(transactionModel.transactionId)
    }

    override fun transectionChangeStatus(status: Int) {
        if (transactionModel != null)
            presenter.transectionChangeStatus(transactionModel.transactionId,status)
    }

    private fun setup() {
        // Without INTENT_HN, no queue is requested and only the waiting fragment is shown.
        val hn = (intent?.getStringExtra(INTENT_HN))
        hn?.let { mHn ->
            val hospitalSiteId = hawkUtils.getHospitalSiteId()
            presenter.creatorQueue(mHn, hospitalSiteId)
        }

    }

    override fun initialization() {
        // openWaiting runs before setup, so the waiting fragment is added before the presenter is
        // asked to create the queue.
        openWaiting()
        setup()
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        bus.register(this)
        return super.onCreateView(name, context, attrs)

    }

    override fun onDestroy() {
        // The OpenTok objects are released first, then the presenter is destroyed, then the bus is
        // left. super.onDestroy runs last.
        tokboxHangup()
        presenter.destroy()
        bus.unregister(this)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a Parcelable under RESTORE_TRANSECTION, so TransactionModel has to remain
        // Parcelable.
        outState.putParcelable(RESTORE_TRANSECTION,transactionModel)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val trans = savedInstanceState.getParcelable<TransactionModel>(RESTORE_TRANSECTION)
        trans?.let {

                // Going through updateTransactionModel reassigns the observable property, so the
                // restored model is logged and posted on the bus. A missing entry leaves the
                // current model untouched.
                updateTransactionModel(trans)
        }

    }

    fun tokboxHangup() {
        // Every exception is logged and swallowed. If disconnect throws, the publisher and
        // subscriber destroy calls in the same block are skipped, but the references are still
        // cleared afterwards.
        try {
            //disconnect opentok session
            mSession?.disconnect()
            mPublisher?.destroy()
            mSubscriber?.destroy()
        } catch (e: Exception) {
            Logger.e(e.message ?: "")
        }
        removeSession()
    }

    fun removeSession(){
        mSession =null
        mPublisher =null
        mSubscriber=null
    }

    private fun showDialogConfirmToExit(){
        // Dismisses any dialog already held before replacing it, so repeated back presses do not
        // stack alerts.
        dialog?.dismiss()
        val _title = getString(R.string.gr_dialog_hangup_comfirm_title)
        val _message = getString(R.string.gr_dialog_hangup_comfirm_message)
        dialog = (
        DialogAlert
            .Builder
            .isCancelable(false)
            .isFullScreen(true)
            .setAlertType(2)
            .isOutSlideCancel(false)
            .setMessage(_title,_message)
            .build())
        dialog?.show(supportFragmentManager, dialog?.getTAG())
    }

    override fun onBackPressed() {
        // A true result means the fragment back stack consumed the press and nothing more happens.
        // Otherwise the exit confirmation replaces closing.
        if(handleFragmentBackStack(supportFragmentManager)){

        }else{
            showDialogConfirmToExit()
            Logger.e("onBackPressed is Exit application...")
        }
    }

    override fun onNetworkConnectionUnavailable() {
        super.onNetworkConnectionUnavailable()
        // After the base class reacts to the lost connection, the presenter is stopped.
        presenter.stop()
    }

    override fun onClick(action: Int, alertType: Int) {

    // Action 0 with alert type 0 finishes the activity directly. Action 1 with alert type 2 (the
    // hangup dialog) passes to the superclass back handling, skipping the confirmation in this
    // override. Any other pair is ignored.
    if(action == 0 && alertType == 0){
        finish()
    }else if(action == 1 && alertType == 2){
        super.onBackPressed()
    }

}
}
