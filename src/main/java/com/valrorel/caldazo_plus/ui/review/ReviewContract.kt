/*
 * Pairs the review screen with its presenter: sendReview posts the rating and comment, and
 * ReviewPresenter calls reviewSuccess only when the server accepts the review.
 */
package com.valrorel.caldazo_plus.ui.review

import com.valrorel.caldazo_plus.ui.base.BasePresenter
import com.valrorel.caldazo_plus.ui.base.BaseView

class ReviewContract {

    interface View : BaseView {
        fun reviewSuccess()
    }

    interface Presenter : BasePresenter {
        fun sendReview(transactionId: Int, rating: Int, comment: String)
    }
}
