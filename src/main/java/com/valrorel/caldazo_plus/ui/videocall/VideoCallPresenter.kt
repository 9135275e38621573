/*
 * Each public method wraps one queue endpoint and hands the resulting Single to updateTransaction.
 * All four therefore share the same threading, the same success test and the same error alert.
 * Their requests are independent, so several can be in flight at once, and the view receives
 * whichever answers arrive, in arrival order.
 */
package com.valrorel.caldazo_plus.ui.videocall

import com.valrorel.caldazo_plus.ui.base.AbstractServicePresenter
import com.valrorel.caldazo_plus.ui.videocall.model.TransectionModelData
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import javax.inject.Inject

/**
 * Creates the queue, reloads it, changes its status and extends its time. Every answer replaces
 * the activity's transaction, which posts it to the screens on the bus.
 */
class VideoCallPresenter @Inject constructor(private val view: VideoCallContract.View, service: ServiceFactory) : AbstractServicePresenter(service), VideoCallContract.Presenter {

    override fun creatorQueue(hn: String, hospitalId: Int) {
        // The HN and the hospital id go to the server unchanged; the new transaction comes back
        // through updateTransaction like any other answer.
        updateTransaction(serviceApi.createQueue(hn, hospitalId))
    }

    override fun checkQueue(transectionid: Int) {
        updateTransaction(serviceApi.checkQueueWorker(transectionid))
    }

    override fun transectionChangeStatus(transectionid: Int, status: Int) {
        updateTransaction(serviceApi.changeStatus(transectionid, status))
    }

    override fun callAddExtendTime(transactionId: Int) {
        updateTransaction(serviceApi.extendTime(transactionId))
    }

    /**
     * An error answer shows an alert whose button (action 0, type 0) closes the call.
     */
    private fun updateTransaction(request: Single<Response<TransectionModelData>>) {
        val disposable = request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    val body = it.body()
                    // Success needs an HTTP 2xx, a parsed body and the body's isSuccess flag.
                    // Anything else is treated as a rejected request.
                    if (it.isSuccessful && body != null && body.isSuccess) {
                        view.updateTransactionModel(body.data)
                    } else {
                        // For a non-2xx answer the body is null, so the HTTP status message fills
                        // the alert.
                        view.showAlertErrorMessage("Error", body?.errMessage ?: it.message(), 0)
                    }
                }, {
                    // Network and parsing failures are logged, then shown with the same alert a
                    // rejected answer gets.
                    Logger.e(it.message ?: "")
                    view.showAlertErrorMessage("Error", it.message ?: "", 0)
                })

        // All of these requests share compositeDis with any other subscriptions the base presenter
        // keeps there.
        compositeDis.add(disposable)
    }
}
