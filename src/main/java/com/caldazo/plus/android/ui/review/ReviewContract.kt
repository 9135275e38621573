/*
 * Lets the review view submit two scores and a message, then show loading and learn when the send
 * succeeded.
 */
package com.caldazo.plus.android.ui.review

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface ReviewContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun reviewSuccess()
    }

    interface Presenter : BasePresenter<View> {
        fun sendReview(rating: Float, recommendFriend: Float, message: String)
    }
}
