/*
 * Posts one review for a transaction on an I/O thread and reports the outcome on the main thread.
 * An accepted answer calls reviewSuccess; a rejected answer or a failed request hides the loading
 * dialog and shows an error alert.
 */
package com.valrorel.caldazo_plus.ui.review

import com.valrorel.caldazo_plus.ui.base.AbstractServicePresenter
import com.valrorel.caldazo_plus.utils.ServiceFactory
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReviewPresenter @Inject constructor(private val view: ReviewContract.View, service: ServiceFactory) : AbstractServicePresenter(service), ReviewContract.Presenter {

    override fun sendReview(transactionId: Int, rating: Int, comment: String) {
        view.showDialogLoading()
        // The order of the two scheduler calls has no effect here. subscribeOn sets where the
        // request runs wherever it stands, and observeOn moves the results to the main thread.
        val disposable = serviceApi.review(transactionId, rating, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view.hideDialogLoading()
                    val body = it.body()
                    // Success needs three things: an HTTP 2xx, a parsed body and the body's own
                    // isSuccess flag.
                    if (it.isSuccessful && body != null && body.isSuccess) {
                        view.reviewSuccess()
                    } else {
                        // On a non-2xx answer Retrofit's body is null, so the HTTP status message
                        // is shown instead of errMessage.
                        view.showAlertErrorMessage("Error", body?.errMessage ?: it.message(), 0)
                    }
                }, {
                    view.hideDialogLoading()
                    Logger.e(it.message ?: "")
                    view.showAlertErrorMessage("Error", it.message ?: "", 0)
                })

        // Kept in compositeDis, the request is held with the presenter's other subscriptions and
        // can be cancelled with them.
        compositeDis.add(disposable)
    }
}
