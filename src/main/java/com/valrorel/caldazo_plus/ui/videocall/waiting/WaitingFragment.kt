/*
 * Shows the waiting screen for a video-call transaction: a loading animation, then the profile of
 * the nurse, doctor or pharmacy assigned to it. The presenter drives the screen. setupView starts
 * it, initialization asks it which details to show, and each TransactionModel posted on the Otto
 * bus is passed on to it. It calls back into the display, navigation and queue-check methods here.
 * All of these read the current transaction from the host activity through VideoCallListener, so
 * each one does nothing while that transaction is absent. Bus registration in onActivityCreated is
 * paired with unregistration in onDestroyView.
 */
package com.valrorel.caldazo_plus.ui.videocall.waiting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.ui.base.AbstractFragment
import com.valrorel.caldazo_plus.ui.review.ReviewActivity
import com.valrorel.caldazo_plus.ui.summarycost.SummaryCostActivity
import com.valrorel.caldazo_plus.ui.videocall.VideoCallListener
import com.valrorel.caldazo_plus.ui.videocall.calling.assistant.AssistantFragment
import com.valrorel.caldazo_plus.ui.videocall.calling.doctor.DoctorFragment
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_waiting.*
import javax.inject.Inject

class WaitingFragment : AbstractFragment(), View.OnClickListener, WaitingContract.View {

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var presenter: WaitingPresenter

    private var videoCallListener: VideoCallListener? = null

    companion object {
        val TAG = WaitingFragment::class.java.name + "_fragment"

        fun newInstance(): WaitingFragment = WaitingFragment()
    }

    override fun getContentView(): Int =
        R.layout.fragment_waiting

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements VideoCallListener. Otherwise it stays
        // null, every transaction lookup below yields null, and the display and navigation methods
        // quietly do nothing.
        if (context is VideoCallListener) videoCallListener = context
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {

    }

    override fun setupArchitecture() {
    }


    override fun initialization() {
        // The presenter decides which detail view to request from this fragment.
        presenter.controlDisplayTransection()

    }

    override fun setupListener() {
        btn_waiting_cancel.setOnClickListener(this)
    }

    private fun setupLoading() {
        showUserProfile()
        // The animation is loaded without cache into mv_waiting_loading after the profile views
        // are made visible.
        glide.loadGifWithOutCache(R.raw.caldazo_loading_default, mv_waiting_loading)
    }

    override fun showLoading() {
        mv_waiting_loading.visibility = View.VISIBLE
        mv_wait_userprofile.visibility = View.GONE
        // Clearing the name and position keeps the previous party's details from showing under the
        // loading animation.
        setDefaultView()
    }

    override fun setDefaultView() {
        tv_wait_videocall_username.text = ""
        tv_wait_videocall_position.text = ""
    }


    override fun hideLoading() {
        mv_waiting_loading.visibility = View.GONE
        mv_wait_userprofile.visibility = View.VISIBLE
    }


    override fun setupView() {
        setupLoading()
        presenter.start()
    }


    /**
     * Maps the presenter's choice to the matching calling fragment, which replaces this one.
     */
    override fun goToTransection(transection: TransectionGoTo) {
        when (transection) {
            WaitingFragment.TransectionGoTo.DOCTOR -> {
                fragmentNavigation?.replaceFragment(DoctorFragment.newInstance(), false)
            }
            WaitingFragment.TransectionGoTo.ASSISTANT -> {
                fragmentNavigation?.replaceFragment(AssistantFragment.newInstance(), false)
            }
        }
    }

    override fun goToReview(goTo: Int) {
        // The activity is finished before the review screen starts. finish only schedules
        // destruction, so requireContext still works below. With no transaction present, the
        // activity simply closes without opening a review.
        requireActivity().finish()
        videoCallListener?.let { videoCall ->
            videoCall.transactionModel?.let { transection ->
                val intent = Intent()
                // goTo is passed through unchanged, together with the transaction id and code.
                intent.putExtra("bundle_review_goto", goTo)
                intent.putExtra("transection_id", transection.transactionId)
                intent.putExtra("transection_code", transection.transactionCode)
                intent.setClass(requireContext(), ReviewActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun goToPayment() {
        // This follows the same finish-then-start order as goToReview, but only the transaction
        // code is passed to SummaryCostActivity.
        requireActivity().finish()

        videoCallListener?.let { videoCall ->
            videoCall.transactionModel?.let { transection ->
                val intent = Intent()
                intent.putExtra("transection_code", transection.transactionCode)
                intent.setClass(requireContext(), SummaryCostActivity::class.java)
                startActivity(intent)
            }
        }
    }

    enum class TransectionGoTo {
        ASSISTANT,
        DOCTOR
    }

    override fun getTransectionModel(): TransactionModel? {
        // Returns null when the host is not a listener or holds no transaction yet.
        return videoCallListener?.transactionModel
    }

    override fun onClick(v: View?) {
        val integer = v?.id
        // A null view gives a null id, which never equals the button id, so the click is ignored.
        if (integer == btn_waiting_cancel.id) {
            // The cancel is requested even with a null model, and the back navigation runs after
            // that call regardless.
            presenter.cancelQueue(getTransectionModel())

            fragmentNavigation?.pressFragmentBack()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Otto delivers events only to registered objects, so subcriberTransection receives
        // transactions from here until onDestroyView unregisters it.
        bus.register(this)
    }

    @Subscribe
    fun subcriberTransection(transaction: TransactionModel) {
        // Every TransactionModel posted on the bus is handed to the presenter, which chooses the
        // view's next step.
        presenter.controlTransection(transaction)
    }

    private fun showUserProfile() {
        mv_wait_userprofile.visibility = View.VISIBLE
        // The pulse animation is shown together with the profile image.
        mv_wait_pulse_loading.visibility = View.VISIBLE
    }

    /**
     * Fills the profile image, name and specialty from the host's transaction. The doctor and
     * pharmacy variants below differ only in which fields they read.
     */
    override fun displayNurseDetail() {
        videoCallListener?.let { videoCall ->
            videoCall.transactionModel?.let { transection ->
                showUserProfile()
                glide.loadCircleTopCrop(transection.nurseImage, mv_wait_userprofile)
                tv_wait_videocall_username.text = transection.nurseName
                tv_wait_videocall_position.text = transection.nurseSpecialty
            }
        }
    }

    override fun displayDoctorDetail() {
        videoCallListener?.let { videoCall ->
            videoCall.transactionModel?.let { transection ->
                showUserProfile()
                glide.loadCircleTopCrop(transection.doctorImage, mv_wait_userprofile)
                tv_wait_videocall_username.text = transection.doctorName
                tv_wait_videocall_position.text = transection.doctorSpecialty
            }
        }
    }

    override fun displayPharmacy() {
        videoCallListener?.let { videoCall ->
            videoCall.transactionModel?.let { transection ->
                showUserProfile()
                glide.loadCircleTopCrop(transection.pharmacyImage, mv_wait_userprofile)
                tv_wait_videocall_username.text = transection.pharmacyName
                tv_wait_videocall_position.text = transection.pharmacySpecialty
            }
        }
    }

    override fun checkQueue() {
        // The queue check itself is delegated to the host activity.
        videoCallListener?.checkQueue()
    }

    override fun onDestroyView() {
        // Stopping the presenter and unregistering from the bus before the view is destroyed means
        // no event or callback reaches views that are gone.
        presenter.stop()
        bus.unregister(this)
        super.onDestroyView()
    }

    override fun observeCheckQueueWorkManager(request: OneTimeWorkRequest) {
        // With REPLACE, a queue check already pending under this name is cancelled and this
        // request runs in its place, so the observed id always belongs to enqueued work.
        WorkManager.getInstance().beginUniqueWork(
                "checkQueueWorker",
                ExistingWorkPolicy.REPLACE,
                request
        ).enqueue()

        // Observation is bound to this fragment's lifecycle, and every WorkInfo change for this
        // request is passed to the presenter to interpret.
        WorkManager.getInstance().getWorkInfoByIdLiveData(request.id)
                .observe(this, Observer { t ->
                    presenter.checkResultWorkRequestCheckQueue(t)
                })
    }
}
