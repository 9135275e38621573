/*
 * Contract for the bills list: the presenter fetches the list, and the view shows it with a loader
 * shown and hidden around the request.
 */
package com.caldazo.plus.android.ui.payment

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface PaymentContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showPayment(result: PaymentListModelResult)
    }

    interface Presenter : BasePresenter<View> {
        fun getPayment()
    }
}
