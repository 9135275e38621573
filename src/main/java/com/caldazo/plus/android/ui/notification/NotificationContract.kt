/*
 * Contract for the notifications screen: the presenter fetches the notifications, and the view
 * shows a loader, the result, or a not-found state.
 */
package com.caldazo.plus.android.ui.notification

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface NotificationContract {
    interface View : BaseView {
        fun notFoundNoti()
        fun showLoading()
        fun showNoti(notificationModelResult: NotificationModelResult)
        fun hideLoading()
    }

    interface Presenter : BasePresenter<View> {
        fun getNoti()
    }
}
