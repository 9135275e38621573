/*
 * Lists what a call screen and its presenter ask of each other. The view handles camera and audio
 * permission, the OpenTok subscriber view, the consultation timer and the network-signal widget.
 * The presenter polls the patient's status, starts and ends the doctor connection, turns bandwidth
 * into a signal level, and starts or updates the consultation.
 */
package com.valrorel.caldazo_plus.ui.videocall.calling.base

import com.valrorel.caldazo_plus.customs.networksignal.WidgetNetworkSignal
import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView
import com.valrorel.caldazo_plus.ui.devicepair.model.Payload
import com.valrorel.caldazo_plus.ui.videocall.model.DoctorResponseModel
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel

class BaseCallingContract {

    interface View : BaseView {
        fun checkPermissionCameraAudio(): Boolean
        fun getTransactionModel(): TransactionModel?
        fun requestPermissionCamereaAudio()
        fun hideSubscriberView()
        fun showSubscriberView()
        fun setupOpenTok()
        fun goToHangup()
        fun updateViewConsultationTime(value: String)
        fun getTransactionLeftTime(): Int
        fun checkQualityAudio()
        fun displayVideoBandWidthLevels(levels: WidgetNetworkSignal.NetworkSignalLevels)
        /**
         * These are the two outcomes of poolingStatus: a Payload on success, or a message on
         * failure.
         */
        fun poolingSuccess(payload: Payload)
        fun poolingError(message: String)
        /**
         * This is the result of startConnectDoctor; the model may be null.
         */
        fun startConnectDoctorResult(doctorResponseModel: DoctorResponseModel?)
        fun endConnectDoctorResult()
        fun isError(message: String?, status: Boolean)
        fun hideViewConsultationTime()
        fun hideViewConsultationTimeRemaining()
        fun showViewConsultationTime(second: Int)
    }

    interface Presenter : BasePresenter {
        fun poolingStatus(hNnumber: String)
        fun disposable()
        fun disposable2()
        fun hideSubscriberView()
        fun showSubscriberView()
        /**
         * The identifier may be null, and so may the one given to poolingContentStatus.
         */
        fun endConnectDoctor(endby: String, identifier: String?)
        fun startConnectDoctor(HN: String)
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
        fun checkQueue()
        /**
         * Takes a bandwidth together with the video packet-loss ratio.
         */
        fun calculatorVideoBandWidth(bandwidth: Long, mVideoPLRatio: Double)
        fun poolingContentStatus(identifier: String?)
        fun startConsultation()
        fun updateConsultation()
    }
}
