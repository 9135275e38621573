/*
 * Runs a video-call screen built from fragment_calling_doctor, whose presenter calls back through
 * the DoctorContract.View methods. Those calls show or hide the consultation-time views, swap the
 * mute button's icon and label, and send the user to the waiting screen. The fragment listens on
 * the shared bus from onActivityCreated until onDestroy. Each TransactionModel posted there makes
 * the presenter update the consultation, and onDestroy also stops the presenter.
 */
package com.valrorel.caldazo_plus.ui.videocall.calling.doctor

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.core.content.ContextCompat

import com.valrorel.caldazo_plus.R
import com.valrorel.caldazo_plus.helper.secondConvertHHMMSSTH
import com.valrorel.caldazo_plus.ui.videocall.VideoCallListener
import com.valrorel.caldazo_plus.ui.videocall.calling.base.AbstractCallingFragment
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.squareup.otto.Subscribe

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_calling_doctor.*

open class DoctorFragment : AbstractCallingFragment<DoctorContract.Presenter>(), DoctorContract.View {
    // Supplied by injection, so it must be set before the bus handler or onDestroy calls into it.
    @Inject
    override lateinit var presenter: DoctorPresenter
    // Null unless the host activity implements VideoCallListener; every use goes through ?. so
    // those calls are skipped while it is null.
    private var videoCallListener: VideoCallListener? = null

    override fun getContentView(): Int {
        return R.layout.fragment_calling_doctor
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VideoCallListener) {
            videoCallListener = context
        }
    }

    // Switches this screen to waiting first, then lets the host activity check the queue; with no
    // listener only the local switch happens.
    override fun checkQueue() {
        goToWaitingScreen()
        videoCallListener?.checkQueue()
    }

    override fun hideViewConsultationTime() {
        cl_consultation_time.visibility = View.GONE
    }

    // Hides only the remaining-time row and the timer; the cl_consultation_time container keeps
    // its visibility, which hideViewConsultationTime controls.
    override fun hideViewConsultationTimeRemaining() {
        li_consultation_time.visibility = View.GONE
        tv_consultation_timer.visibility = View.GONE
    }

    // When the container is hidden, the else branch shows it and then calls itself once. Because
    // the container is now VISIBLE, that call takes the first branch and fills the text, so the
    // blink animation is set up only on the first display. Example: a first call with 90 shows the
    // container, attaches the animation, then writes the formatted 90 seconds into
    // tv_consultation_remaining.
    override fun showViewConsultationTime(second: Int) {
        if (cl_consultation_time.visibility == View.VISIBLE) {
            tv_consultation_remaining.text = String.format(getString(R.string.video_consultation_remaining), second.secondConvertHHMMSSTH())
        } else {
            cl_consultation_time.visibility = View.VISIBLE

            // Fades tv_consultation_add_remain from transparent to opaque and repeats without end.
            val anim = AlphaAnimation(0.0f, 1.0f)
            anim.duration = 700 //You can manage the time of the blink with this parameter
            anim.repeatCount = Animation.INFINITE
            tv_consultation_add_remain.animation = anim
            showViewConsultationTime(second)
        }
    }

    //region view setting
    override fun openMic() {
        // The open-mic state shows the unmute icon and label; the !! throws if the drawable cannot
        // be loaded.
        utl_view_bottom_calling_mute.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_unmute)!!)
        tv_view_bottom_calling_mute.setText(R.string.video_calling_unmute)
        super.openMic()
    }

    override fun closeMic() {
        utl_view_bottom_calling_mute.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_mute)!!)
        tv_view_bottom_calling_mute.setText(R.string.video_calling_mute)
        super.closeMic()
    }

    override fun onRestoreSaveInstanceState(savedInstanceState: Bundle?) {

    }

    override fun setupArchitecture() {

    }

    // Pairs with the unregister in onDestroy, so TransactionModel events reach this fragment only
    // between these two calls.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bus.register(this)
    }

    /**
     * A new transaction, e.g. after extending the time: the countdown goes on from its time left.
     */
    @Subscribe
    fun subcriberTransection(transaction: TransactionModel) {
        presenter.updateConsultation()
    }

    // Unregisters before stopping the presenter, so no further TransactionModel event reaches the
    // presenter after it has been stopped.
    override fun onDestroy() {
        bus.unregister(this)
        presenter.stop()
        super.onDestroy()
    }

    companion object {
        fun newInstance(): DoctorFragment {
            return DoctorFragment()
        }
    }

}
