/*
 * Drives the waiting screen from the transaction status. controlTransection shows the matching
 * detail, then either moves to the assistant, doctor, review or payment screen or starts a delayed
 * status check. Each check is a CheckQueueWorker request carrying the transaction id, which is
 * handed to the view to observe. Its finished WorkInfo returns to
 * checkResultWorkRequestCheckQueue, which either makes the view reload the transaction or
 * schedules another check, so polling repeats until the status changes. cancelQueue calls the
 * server's cancel endpoint and keeps the subscription in compositeDis.
 */
package com.valrorel.caldazo_plus.ui.videocall.waiting

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import com.valrorel.caldazo_plus.api.callqueueworker.CheckQueueWorker
import com.valrorel.caldazo_plus.ui.base.AbstractServicePresenter
import com.valrorel.caldazo_plus.ui.videocall.VideoCallActivity
import com.valrorel.caldazo_plus.ui.videocall.model.EnumTransectionStatus
import com.valrorel.caldazo_plus.ui.videocall.model.TransactionModel
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WaitingPresenter @Inject constructor(private val view: WaitingContract.View, service: ServiceFactory) : AbstractServicePresenter(service), WaitingContract.Presenter {

    /**
     * Shows who takes the call; while nobody does yet, the loading view stays.
     */
    override fun controlDisplayTransection() {
        // A null model or any other status id (NONE, WAITING, WAITING_PAYMENT, COMPLETED or an
        // unknown one) falls to showLoading.
        when (view.getTransectionModel()?.transactionStatus) {
            EnumTransectionStatus.CALLING_ASSISTANT.status_id -> {
                view.hideLoading()
                view.displayNurseDetail()
            }
            EnumTransectionStatus.CALLING_DOCTOR.status_id -> {
                view.hideLoading()
                view.displayDoctorDetail()
            }
            EnumTransectionStatus.WAITING_PHARMACY.status_id -> {
                view.hideLoading()
                view.displayPharmacy()
            }
            else -> view.showLoading()
        }
    }

    /**
     * A finished consultation goes to the review first unless it has one, then to the payment.
     */
    override fun controlTransection(transaction: TransactionModel) {
        // This reads the view's model, not the transaction passed in, so the detail shown follows
        // whatever the view holds.
        controlDisplayTransection()
        // Statuses 0, 1 and 4 and any unknown id fall to else and schedule another check, so
        // WAITING_PHARMACY keeps polling while the pharmacy is shown.
        when (transaction.transactionStatus) {
            EnumTransectionStatus.CALLING_ASSISTANT.status_id -> view.goToTransection(WaitingFragment.TransectionGoTo.ASSISTANT)
            EnumTransectionStatus.CALLING_DOCTOR.status_id -> view.goToTransection(WaitingFragment.TransectionGoTo.DOCTOR)
            // For example, status 5 with isReview false goes to the review with goTo 5, and status
            // 6 with isReview true goes straight to the payment.
            EnumTransectionStatus.WAITING_PAYMENT.status_id, EnumTransectionStatus.COMPLETED.status_id -> {
                if (transaction.isReview) {
                    view.goToPayment()
                } else {
                    view.goToReview(transaction.transactionStatus)
                }
            }
            else -> checkQueue(transaction)
        }
    }

    // The worker asks the server for the status after a pause; its answer comes back to checkResultWorkRequestCheckQueue
    private fun checkQueue(transaction: TransactionModel) {
        val data = Data.Builder()
                .putInt(VideoCallActivity.TRASECTIONID, transaction.transactionId)
                .build()
        // Each round waits CHECK_QUEUE_DELAY seconds before the worker runs. Nothing here enqueues
        // the request; it is only handed to the view.
        val request = OneTimeWorkRequest.Builder(CheckQueueWorker::class.java)
                .setInitialDelay(CHECK_QUEUE_DELAY, TimeUnit.SECONDS)
                .setInputData(data)
                .build()
        view.observeCheckQueueWorkManager(request)
    }

    /**
     * A changed status reloads the whole transaction; an unchanged or unknown one checks again. A check
     * cancelled by a newer one leaves the checking to that one.
     */
    override fun checkResultWorkRequestCheckQueue(workInfo: WorkInfo?) {
        // Running, enqueued, blocked and cancelled work return early, so only SUCCEEDED or FAILED
        // results go on.
        if (workInfo == null || !workInfo.state.isFinished || workInfo.state == WorkInfo.State.CANCELLED) return
        // Without a current transaction in the view, the polling stops here.
        val transaction = view.getTransectionModel() ?: return
        // A missing output key reads as NONE (0) and leads to another check.
        val status = workInfo.outputData.getInt(VideoCallActivity.TRASECTIONSTATUS, EnumTransectionStatus.NONE.status_id)
        // For example, if the current status is 1 and the worker reports 3, view.checkQueue()
        // runs; if it reports 1 or 0, another check starts five seconds later.
        if (status != EnumTransectionStatus.NONE.status_id && status != transaction.transactionStatus) {
            view.checkQueue()
        } else {
            checkQueue(transaction)
        }
    }

    override fun cancelQueue(transaction: TransactionModel?) {
        // A null transaction sends nothing to the server.
        transaction ?: return
        // The call runs on the io scheduler and both callbacks run on the main thread; the order
        // of observeOn and subscribeOn does not change this.
        val disposable = serviceApi.cancelQueue(transaction.transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // An unsuccessful HTTP response is only logged.
                    if (!it.isSuccessful) Logger.e(it.message())
                }, {
                    Logger.e(it.message ?: "")
                })

        compositeDis.add(disposable)
    }

    companion object {
        /**
         * The value is in seconds, as it is passed with TimeUnit.SECONDS to setInitialDelay.
         */
        const val CHECK_QUEUE_DELAY = 5L // sec
    }
}
