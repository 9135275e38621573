/*
 * Sends one review through FeedbackService with a loading state around the call. On success the
 * view is told the review went through; on failure loading is hidden and the shared error dialog
 * is shown.
 */
package com.caldazo.plus.android.ui.review

import com.caldazo.plus.android.base.presenter.Presenter
import com.caldazo.plus.android.service.ErrorRespone
import com.caldazo.plus.android.ui.feedback.FeedBackModelRequest
import com.caldazo.plus.android.ui.feedback.FeedbackService
import com.caldazo.plus.android.utility.PreferencesMange

class ReviewPresenter : Presenter<ReviewContract.View>(), ReviewContract.Presenter {

    private var view: ReviewContract.View? = null

    override fun attachView(view: ReviewContract.View) {
        this.view = view
    }

    override fun detachView(view: ReviewContract.View) {
        this.view = null
    }

    override fun destroy() {
        TODO("not implemented")
    }

    override fun sendReview(rating: Float, recommendFriend: Float, message: String) {
        // Both scores are cut down by toInt, so 3.5 stars is sent as "3" and a friend score of 4.5
        // as 4. The user id is read from PreferencesMange at send time.
        view!!.showLoading()
        // Sent with the feedback form: stars as rating, the recommend-a-friend score as Feedback
        FeedbackService().loadApiGetAppointmentList(FeedBackModelRequest(PreferencesMange().getInstance().getUserguId(),
                "Review", message, rating.toInt().toString(), 0, "Review", recommendFriend.toInt()), {
            view!!.hideLoading()
            view!!.reviewSuccess()
        }, {
            view!!.hideLoading()
            ErrorRespone.showDialogError(it!!, {})
        })
    }
}
