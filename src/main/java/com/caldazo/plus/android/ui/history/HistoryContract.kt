/*
 * Pairs the visit history screen with its presenter: getHistory loads the visits and showHistory
 * receives them, between showLoading and hideLoading.
 */
package com.caldazo.plus.android.ui.history

import com.caldazo.plus.android.base.BasePresenter
import com.caldazo.plus.android.base.BaseView

interface HistoryContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showHistory(result: HistoryModelResult)
    }

    interface Presenter : BasePresenter<View> {
        fun getHistory()
    }
}
